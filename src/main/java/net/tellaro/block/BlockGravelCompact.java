/*
 * Defines a block in the TellaRo tab with func_149711_c set to 2.0 and pickaxe harvest level 2.
 * Its texture is the fixed name "TellaRo:gravelCompact" rather than one taken from func_149739_a.
 */
package net.tellaro.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.tellaro.common.TellaRo;

public class BlockGravelCompact extends Block
{
	public BlockGravelCompact(Material material)
	{
		super(material);

		this.func_149647_a(TellaRo.TellaRoTab);

		this.func_149711_c(2.0F);
		this.setHarvestLevel("pickaxe", 2);
	}

	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("TellaRo:gravelCompact");
	}
}
