/*
 * Defines an ore block in the TellaRo tab that needs a pickaxe at harvest level 3 and yields one
 * or two TellaRo.corruptedEnderCrystal. The dragon may not destroy the enderCrystalOre instance.
 * Experience is granted only when the drop differs from the block's own item.
 */
package net.tellaro.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.tellaro.common.TellaRo;

public class BlockEnderCrystalOre extends Block
{
	public BlockEnderCrystalOre(Material material)
	{
		super(material);

		this.func_149647_a(TellaRo.TellaRoTab);

		this.setHarvestLevel("pickaxe", 3);
	}

	/*
	 * Setup block rendering
	 */

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		// The texture name is the func_149739_a string minus its first five characters, with
		// "TellaRo:" in front, so "tile.foo" would become "TellaRo:foo". A string shorter than
		// five characters makes substring throw.
		this.field_149761_L = iconRegister.func_94245_a("TellaRo:" + this.func_149739_a().substring(5));
	}

	/*
	 * Block logic
	 */

	@Override
	public Item func_149650_a(int metadata, Random rand, int fortune)
	{
		return TellaRo.corruptedEnderCrystal;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 1 + rand.nextInt(2);
	}

	@Override
	public boolean canEntityDestroy(IBlockAccess world, int x, int y, int z, Entity entity)
	{
		if (entity instanceof EntityDragon)
		{
			// Only the instance held in TellaRo.enderCrystalOre refuses the dragon; any other
			// instance of this class can still be destroyed by it.
			return this != TellaRo.enderCrystalOre;
		}

		return true;
	}

	private Random rand = new Random();

	@Override
	public int getExpDrop(IBlockAccess world, int metadata, int fortune)
	{
		if (this.func_149650_a(metadata, rand, fortune) != Item.func_150898_a(this))
		{
			return MathHelper.func_76136_a(rand, 3, 8);
		}
		return 0;
	}
}
