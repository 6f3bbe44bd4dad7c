/*
 * Listens for three player events (smelting, picking up and crafting) and credits the player with
 * an achievement from VanillaAchievements when the item matches one of the mod's items or one
 * vanilla item. Each handler tests the item against fixed candidates in separate if statements and
 * keeps no state, so adding an item means adding one more test.
 */
package net.tellaro.helpers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.tellaro.common.TellaRo;

public class CraftingHandler
{
	/**
	 * Event used to keep track of achievements
	 * 
	 * */

	@SubscribeEvent
	public void smeltEvent(PlayerEvent.ItemSmeltedEvent event){

		// The smelted item is compared with equals on the value of func_77973_b. The other two
		// handlers instead build an ItemStack and pass it to func_77969_a.
		if(event.smelting.func_77973_b().equals(TellaRo.cookedFlesh))
		event.player.func_71064_a(VanillaAchievements.cookedFleshACH, 1);
	}	

	@SubscribeEvent
	public void pickUpEvent(PlayerEvent.ItemPickupEvent event){

		// A new ItemStack is built for each test on every pickup, and func_77969_a compares the
		// picked-up stack against it.
		if(event.pickedUp.func_92059_d().func_77969_a(new ItemStack(TellaRo.enchantedRock)))
		event.player.func_71064_a(VanillaAchievements.enchantedDustACH, 1);

		if(event.pickedUp.func_92059_d().func_77969_a(new ItemStack(TellaRo.beeHorseSword)))
		event.player.func_71064_a(VanillaAchievements.beehorseSwordACH, 1);
	}	

	@SubscribeEvent
	public void craftingEvent(PlayerEvent.ItemCraftedEvent event){

		if(event.crafting.func_77969_a(new ItemStack(TellaRo.seasonedFlesh)))
		event.player.func_71064_a(VanillaAchievements.seasonedFleshACH, 1);

		if(event.crafting.func_77969_a(new ItemStack(TellaRo.enchantedGem)))
			event.player.func_71064_a(VanillaAchievements.enchantedGemACH, 1);

		if(event.crafting.func_77969_a(new ItemStack(TellaRo.magmaSword)))
		event.player.func_71064_a(VanillaAchievements.magmaSwordACH, 1);

		if(event.crafting.func_77969_a(new ItemStack(TellaRo.enchantedSword)))
		event.player.func_71064_a(VanillaAchievements.airborneSwordACH, 1);

		if(event.crafting.func_77969_a(new ItemStack(TellaRo.inkSword)))
		event.player.func_71064_a(VanillaAchievements.inkSwordACH, 1);

		if(event.crafting.func_77969_a(new ItemStack(Items.field_151062_by)))
			event.player.func_71064_a(VanillaAchievements.xpBottleACH, 1);
		
		if(event.crafting.func_77969_a(new ItemStack(TellaRo.expTranslator)))
		event.player.func_71064_a(VanillaAchievements.expTranACH, 1);


	}

}
