/*
 * Defines an ore in the TellaRo tab with func_149711_c 8.0 and pickaxe harvest level 4 that drops
 * one TellaRo.magmaChunk. Its top face can count as a fire source. Experience comes from
 * func_76136_a with bounds 1 and 5, but only when the drop differs from the block's own item.
 */
package net.tellaro.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderEnd;
import net.minecraftforge.common.util.ForgeDirection;
import net.tellaro.common.TellaRo;

public class BlockMagmaOre extends Block
{
	public BlockMagmaOre(Material material)
	{
		super(material);

		this.func_149647_a(TellaRo.TellaRoTab);

		this.func_149711_c(8.0F);
		this.setHarvestLevel("pickaxe", 4);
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
	public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side)
	{
		// Only the instance held in TellaRo.magmaOre burns on its top face. Other instances go on
		// to the second check, which also needs an End world provider and identity with
		// Blocks.field_150357_h.
		if (this == TellaRo.magmaOre && side == ForgeDirection.UP)
		{
			return true;
		}
		if (world.field_73011_w instanceof WorldProviderEnd && this == Blocks.field_150357_h && side == ForgeDirection.UP)
		{
			return true;
		}
		return false;
	}

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune)
	{
		return TellaRo.magmaChunk;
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
		// func_149650_a ignores its arguments and always returns magmaChunk, so this test depends
		// only on whether that item equals Item.func_150898_a(this).
		if (this.func_149650_a(metadata, rand, fortune) != Item.func_150898_a(this))
		{
			return MathHelper.func_76136_a(rand, 1, 5);
		}
		return 0;
	}
}
