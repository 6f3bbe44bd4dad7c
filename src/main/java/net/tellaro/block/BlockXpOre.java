/*
 * Defines an ore in the TellaRo tab that needs a pickaxe at harvest level 2 and drops
 * TellaRo.enchantedRock. It has no getExpDrop override, so its experience comes from the inherited
 * behaviour.
 */
package net.tellaro.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.tellaro.common.TellaRo;

public class BlockXpOre extends Block
{
	public BlockXpOre(Material material)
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
		return TellaRo.enchantedRock;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		// nextInt(3) yields 0, 1 or 2, so the count is 2, 3 or 4.
		return 2 + rand.nextInt(3);
	}
}
