/*
 * Food item placed in the mod's food tab that shows one yellow tooltip line and, on the client,
 * registers its icon under the TellaRo texture prefix.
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

public class ItemSlimeSandwich extends ItemFood
{
    private final int healAmount;
    private final boolean isWolfsFavoriteMeat;
    private final float saturationModifier;
    public final int field_77855_a = 32;
	
	/**
	 * The hunger amount, saturation and wolf flag go to ItemFood unchanged. The tab call comes
	 * after super because Java requires the super call to come first.
	 */
	public ItemSlimeSandwich(int amount, float saturation, boolean isWolfFood)
	{
		super(amount, saturation, isWolfFood);
		this.healAmount = 10;
	    this.isWolfsFavoriteMeat = true;
	    this.saturationModifier = 3F;
		this.func_77637_a(TellaRo.TellaRoTabFood);
	}
	/**
	 * Adds the same line for every stack, player and flag value; §e is Minecraft's yellow format
	 * code.
	 */
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag)
	{
			list.add("§eFills 7.5 Hunger");
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		// substring(5) drops five leading characters, e.g. "item.x" gives "TellaRo:x"; a
		// shorter name throws.
		this.field_77791_bV = iconRegister.func_94245_a("TellaRo:" + this.func_77658_a().substring(5));
	}
}
