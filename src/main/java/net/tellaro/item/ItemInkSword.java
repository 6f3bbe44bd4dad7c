/*
 * A sword for the swords tab with one fixed tooltip line. Each hit costs the stack 1 through
 * func_77972_a and gives the target the potion effect whose id is
 * Potion.field_82731_v.field_76415_H.
 */
package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.tellaro.common.TellaRo;

public class ItemInkSword extends ItemSword {

	public ItemInkSword(Item.ToolMaterial enumtoolmaterial){

		super(enumtoolmaterial);

		this.func_77637_a(TellaRo.TellaRoTabSwords);
	}


	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag)
	{ 

		list.add("§6+Wither Damage");



	}

	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker)
	{
		itemstack.func_77972_a(1, attacker);
		// The duration of 240 is in ticks, which is 12 seconds at 20 ticks a second, and amplifier
		// 0 is the lowest level. Every hit applies a new effect with the full 240 ticks.
		target.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 240, 0));
		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{     
		this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));    
	}
 
}
