package net.tellaro.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.tellaro.common.TellaRo;

public class ItemBasicHoe   extends ItemHoe {
	
public ItemBasicHoe(Item.ToolMaterial enumtoolmaterial){
		
		super(enumtoolmaterial);
		
        func_77637_a(TellaRo.TellaRoTabTools);
    }
	
@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {     
        // The icon name is "TellaRo:" plus the func_77658_a string without its first five
        // characters. Fewer than five characters throws.
        this.field_77791_bV = iconRegister.func_94245_a("TellaRo:"+this.func_77658_a().substring(5));    
    }

}
