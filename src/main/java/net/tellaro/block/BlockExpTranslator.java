/*
 * Defines a container block, drawn with a special render value, that is a little over half a cell
 * tall and has light value 0.5. Each placement gets a new TileEntityExpTranslator. On placement
 * the block stores a facing, taken from the placer, in its metadata, and its random display tick
 * scatters flame particles at four fixed points above it.
 */
package net.tellaro.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLiving;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.tellaro.common.TellaRo;
import net.tellaro.renderer.TileEntityExpTranslator;

public class BlockExpTranslator extends BlockContainer
{
	public BlockExpTranslator(int texture, Material material)
	{
		super(material);

		this.func_149647_a(TellaRo.TellaRoTab);

		// The box runs from 0,0,0 to 1,0.55,1.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.55F, 1.0F);
		this.func_149672_a(field_149766_f);
		this.func_149715_a(0.5F);
	}

	/*
	 * Setup block rendering
	 */

	@Override
	public int func_149645_b()
	{
		return -2;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLiving entityLiving)
	{
		// The placer's field_70177_z is split into quarter turns, offset by 2.5 and masked to 0-3,
		// then shifted by three more quarters. A value of 0 gives floor(2.5)=2 and metadata 1, and
		// 90 gives 3 and metadata 2.
		int rotation = MathHelper.func_76128_c(entityLiving.field_70177_z * 4.0F / 360.0F + 2.5D) & 3;
		world.func_147465_d(x, y, z, TellaRo.expTranslator, (rotation + 3) & 3, 3);
	}

	/*
	 * Block logic
	 */

	@Override
	public void func_149734_b(World world, int x, int y, int z, Random rand)
	{
		double baseX = x + 0.125D;
		double baseY = y + 0.5D;
		double baseZ = z + 0.6D;
		double offsetY = 0.22F;
		double offsetZ = 0.27F;

		super.func_149734_b(world, x, y, z, rand);
		for (int i = x - 2; i <= x + 2; i++)
		{
			for (int k = z - 2; k <= z + 2; k++)
			{
				// The inner columns jump from z-1 straight to z+2, so they visit only z-2 and z+2,
				// while the two outer columns visit all five rows: 16 rolls per tick.
				if (i > (x - 2) && i < (x + 2) && k == (z - 1))
				{
					k = z + 2;
				}
				// Each roll hits with chance 1/25. Because the coordinates ignore i, j and k, a
				// hit emits eight flames at the same four points: x+0.125 or x+0.85, height
				// y+0.72, and z+0.87 or z+0.145.
				if (rand.nextInt(25) == 0)
				{
					for (int j = y; j <= y + 1; j++)
					{
						world.func_72869_a("flame", baseX, baseY + offsetY, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
						world.func_72869_a("flame", baseX, baseY + offsetY, baseZ + offsetZ - 0.725D, 0.0D, 0.0D, 0.0D);
						world.func_72869_a("flame", baseX + 0.725D, baseY + offsetY, baseZ + offsetZ, 0.0D, 0.0D, 0.0D);
						world.func_72869_a("flame", baseX + 0.725D, baseY + offsetY, baseZ + offsetZ - 0.725D, 0.0D, 0.0D, 0.0D);
					}
				}
			}
		}
	}

	/*
	 * Setup block rendering
	 */

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("TellaRo:" + this.func_149739_a().substring(5));
	}

	/*
	 * Tileentity logic
	 */

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntityExpTranslator();
	}
}
