/*
 * A sword for the swords tab that adds one fixed tooltip line. On each hit it costs the stack 1
 * through func_77972_a and raises the target's field_70181_x by 0.6.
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
import net.tellaro.common.TellaRo;

public class ItemEnchantedSword extends ItemSword {

	public ItemEnchantedSword(Item.ToolMaterial enumtoolmaterial){

		super(enumtoolmaterial);

		this.func_77637_a(TellaRo.TellaRoTabSwords);
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean flag)
	{  
		// The text is fixed and does not follow the 0.6 added on hit, so keep the two in step by
		// hand.
		list.add("§6+Air Damage");

	}

	public int targetX = 5, targetY = 5, targetZ = 5;

	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker)
	{
		itemstack.func_77972_a(1, attacker);
		// knock the target upwards
		target.field_70181_x += 0.6F;

		// Returns true once the stack has been charged and the target moved.
		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{     
		this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));    
	}

}
