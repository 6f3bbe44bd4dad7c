/*
 * Declares a tile entity type that adds no fields or methods to TileEntity.
 */
package net.tellaro.renderer;

import net.minecraft.tileentity.TileEntity;

public class TileEntityExpTranslator extends TileEntity
{
}
