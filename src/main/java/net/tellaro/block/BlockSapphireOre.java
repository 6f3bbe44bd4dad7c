/*
 * Defines an ore in the TellaRo tab that needs a pickaxe at harvest level 2 and drops exactly one
 * TellaRo.sapphire. It grants experience only when that drop is not the block's own item.
 */
package net.tellaro.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.tellaro.common.TellaRo;

public class BlockSapphireOre extends Block
{
	public BlockSapphireOre(Material material)
	{
		super(material);

		this.func_149647_a(TellaRo.TellaRoTab);

		this.setHarvestLevel("pickaxe", 2);
	}

	/*
	 * Setup block rendering
	 */

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("TellaRo:" + this.func_149739_a().substring(5));
	}

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune)
	{
		return TellaRo.sapphire;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 1;
	}

	/**
	 * A single Random per block instance, which getExpDrop uses both to look up the drop and to
	 * pick the experience amount.
	 */
	private Random rand = new Random();

	@Override
	public int getExpDrop(IBlockAccess world, int metadata, int fortune)
	{
		// func_149650_a ignores its arguments and always returns TellaRo.sapphire, so the result
		// depends only on whether sapphire equals Item.func_150898_a(this). If it does, the result
		// is 0; otherwise func_76136_a gets bounds 2 and 7.
		if (this.func_149650_a(metadata, rand, fortune) != Item.func_150898_a(this))
		{
			return MathHelper.func_76136_a(rand, 2, 7);
		}
		return 0;
	}
}
