/*
 * A materials-tab item that returns true from func_77636_d for any stack and names its icon from
 * func_77658_a.
 */
package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.tellaro.common.TellaRo;

public class ItemEnchantedRock extends Item {

	public ItemEnchantedRock(){

		super();

		func_77637_a(TellaRo.TellaRoTabMaterials);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		return true;
	}

	public void func_94581_a(IIconRegister iconRegister)
	{     

		// Stores the registered icon in field_77791_bV. A string shorter than five characters
		// makes substring throw.
		this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));     

	} 

}
