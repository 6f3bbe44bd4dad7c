/*
 * Defines a plain block in the TellaRo tab that needs a pickaxe at harvest level 5. It takes its
 * texture from the TellaRo domain, using its func_149739_a string minus the first five characters.
 */
package net.tellaro.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.tellaro.common.TellaRo;

public class BlockObsidianForced extends Block
{
	public BlockObsidianForced(Material material)
	{
		super(material);

		this.func_149647_a(TellaRo.TellaRoTab);

		this.setHarvestLevel("pickaxe", 5);
	}

	/*
	 * Setup block rendering
	 */

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("TellaRo:" + this.func_149739_a().substring(5));
	}
}
