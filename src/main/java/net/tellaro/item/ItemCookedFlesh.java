/*
 * A food item placed in the food tab, whose hunger, saturation and wolf-food values come from its
 * constructor. It shows one fixed tooltip line, and its icon is named from func_77658_a.
 */
package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.tellaro.common.TellaRo;

public class ItemCookedFlesh extends ItemFood
{
	
	public final int field_77855_a = 32;
    private final int healAmount = 10;
    private final float saturationModifier = 3.0F;
    private final boolean isWolfsFavoriteMeat = true;

	public ItemCookedFlesh(int amount, float saturation, boolean isWolfFood) {
		// All three arguments go to ItemFood unchanged, so the caller decides the food values.
		super(amount, saturation, isWolfFood);
		
        this.func_77637_a(TellaRo.TellaRoTabFood);
	}
	
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag)
	{
	
		// §e is a formatting code. The text is fixed and does not read amount, so keep it in step by
		// hand.
		list.add("§eFills 2 Hunger");
	    
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {     
        // The icon name is "TellaRo:" followed by the func_77658_a string from its sixth character
        // on.
        this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));    
    }


}
