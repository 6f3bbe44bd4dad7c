/*
 * Gives fixed burn times to two mod items, matched by reference, and 0 to every other fuel stack.
 */
package net.tellaro.helpers;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.ItemStack;
import net.tellaro.common.TellaRo;

public class FuelHandler implements IFuelHandler
{
	@Override
	public int getBurnTime(ItemStack fuel){

		if 	(fuel.func_77973_b()	== TellaRo.gravelClump) 	return 2650;
		if 	(fuel.func_77973_b() == TellaRo.magmaChunk) 		return 21000;

		else return 0;
	}
}
