/*
 * A sword built from the given tool material and listed in the swords tab, with no extra tooltip
 * lines and an icon named from func_77658_a.
 */
package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.tellaro.common.TellaRo;

public class ItemBasicSword extends ItemSword {

	public ItemBasicSword(Item.ToolMaterial enumtoolmaterial){

		super(enumtoolmaterial);

		func_77637_a(TellaRo.TellaRoTabSwords);
	}

	/**
	 * The empty body leaves list untouched.
	 */
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag)
	{
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{     
		// Five characters are cut from the func_77658_a string before the TellaRo prefix is added.
		this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));    
	}

}
