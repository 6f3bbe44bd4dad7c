/*
 * A plain item placed in the materials tab, with its icon named after func_77658_a.
 */
package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.tellaro.common.TellaRo;

public class ItemBasic  extends Item {
	
public ItemBasic(){
		
		super();

        func_77637_a(TellaRo.TellaRoTabMaterials);
    }
	
@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {     
        // If func_77658_a returned "item.rock", dropping five characters gives the icon
        // "TellaRo:rock".
        this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));    
    }
}
