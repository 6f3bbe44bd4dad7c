/*
 * A glinting material item that turns vials into experience when used on a TellaRo.expTranslator
 * block. Each vial spent gives 1 through func_82242_a and credits emptyVialACH, with a sound and
 * magicCrit particles. func_77648_a first checks func_82247_a, then reads the block and takes
 * either the ten-vial branch or the one-vial branch. Any other block returns false.
 */
package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.tellaro.common.TellaRo;
import net.tellaro.helpers.VanillaAchievements;

public class ItemExpVial extends Item {

	public ItemExpVial(){

		super();

		this.func_77637_a(TellaRo.TellaRoTabMaterials);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		return true;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// If this check fails, nothing is read or changed and the method returns false.
		if(player.func_82247_a(x, y, z, side, stack))
		{
			// Particles start near x + 0.525, y + 1.62, z + 0.595. offsetY and offsetZ are float
			// literals widened to double, so they are not exact.
			double baseX = x - 0.2D;
			double baseY = y + 1.4D;
			double baseZ = z + 0.325D;
			double offsetY = 0.22F;
			double offsetZ = 0.27F;

			Block targetBlock = world.func_147439_a(x, y, z);

			// sneaking empties ten vials at once
			if(targetBlock == TellaRo.expTranslator && stack.field_77994_a >= 10 && player.func_70093_af())
			{
				world.func_72956_a(player, "mob.chicken.plop", 0.5F, 1.0F);
				stack.field_77994_a -= 10;
				player.func_82242_a(10);
				player.func_71064_a(VanillaAchievements.emptyVialACH, 1);
					world.func_72869_a("magicCrit", (baseX + 0.725D), baseY + offsetY, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
					world.func_72869_a("magicCrit", (baseX + 0.725D), (baseY + offsetY) - 0.1D, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
					// The four particles step down by 0.1 each, from y+1.62 to y+1.32, and x
					// shifts to +0.625 and +0.325 for the last two.
					world.func_72869_a("magicCrit", (baseX + 0.725D) + 0.1D, (baseY + offsetY) - 0.2D, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
					world.func_72869_a("magicCrit", (baseX + 0.725D) - 0.2D, (baseY + offsetY) - 0.3D, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);

				return true;
			}

			if(targetBlock == TellaRo.expTranslator)
			{
				// nextFloat runs from 0 to just under 1, so the divisor runs from 0.8 to 1.1 and
				// the pitch falls from 0.125 to about 0.091.
				world.func_72956_a(player, "mob.chicken.plop", 0.5F, 0.1F / (field_77697_d.nextFloat() * 0.3F + 0.8F));
				stack.field_77994_a-=1;
				player.func_82242_a(1);
				player.func_71064_a(VanillaAchievements.emptyVialACH, 1);
				world.func_72869_a("magicCrit", (baseX + 0.725D), baseY + offsetY, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
				world.func_72869_a("magicCrit", (baseX + 0.725D), (baseY + offsetY) - 0.1D, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
				return true;
			}else
			{
				return false;
			}
		} else
		{
			return false;
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{     
		this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));    
	}

}
