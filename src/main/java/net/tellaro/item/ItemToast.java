package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.tellaro.common.TellaRo;

public class ItemToast extends ItemFood
{
    private final int healAmount;
    private final boolean isWolfsFavoriteMeat;
    private final float saturationModifier;
    public final int field_77855_a = 32;
	
	public ItemToast(int hAmount, float satMod, boolean misFM)
	{
		// Hunger and saturation come from the arguments passed here; the tooltip text below is
		// fixed and does not follow them.
		super(hAmount, satMod, misFM);
		this.healAmount = 10;
	    this.isWolfsFavoriteMeat = true;
	    this.saturationModifier = 3F;
		this.func_77637_a(TellaRo.TellaRoTabFood);
	}
	@Override
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3, boolean par4)
	{
			// The §e prefix colours the line yellow.
			String itemInfo1 = "§eFills 4 Hunger";
			par3.add(itemInfo1);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister par1IIconRegister)
	{
		// substring(5) drops five leading characters, e.g. "item.x" gives "TellaRo:x"; a
		// shorter name throws.
		this.field_77791_bV = par1IIconRegister.func_94245_a("TellaRo:" + this.func_77658_a().substring(5));
	}
}
