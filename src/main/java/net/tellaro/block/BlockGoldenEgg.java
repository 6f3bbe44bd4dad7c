/*
 * A dragon-egg variant whose func_149745_a always returns 9, whatever the random source, with 27
 * from func_149645_b and a texture in the TellaRo domain.
 */
package net.tellaro.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockDragonEgg;
import net.minecraft.client.renderer.texture.IIconRegister;

public class BlockGoldenEgg extends BlockDragonEgg
{
	@Override
	public int func_149745_a(Random random)
	{
		return 9;
	}

	@Override
	public int func_149645_b()
	{
		return 27;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("TellaRo:" + this.func_149739_a().substring(5));
	}
}
