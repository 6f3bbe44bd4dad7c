/*
 * Builds three parts on a 128 by 64 texture sheet and draws them in a fixed order, Middle, Top,
 * Base. The draw happens either through the entity render call or through the scale-only render
 * method.
 */
package net.tellaro.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelExpTranslator extends ModelBase
{
	ModelRenderer Middle;
	ModelRenderer Top;
	ModelRenderer Base;
	
	public ModelExpTranslator ()
	{
		// These sizes match the 128, 64 passed to each part's func_78787_b, so the two must be
		// changed together.
		field_78090_t = 128;
		field_78089_u = 64;
		
		// The offsets (65,0), (0,25) and (0,0) give each part its own region of the texture sheet.
		Middle = new ModelRenderer(this, 65, 0);
		Middle.func_78789_a(-8F, 8F, -8F, 14, 1, 14);
		Middle.func_78793_a(1F, -1F, 1F);
		Middle.func_78787_b(128, 64);
		Middle.field_78809_i = true;
		setRotation(Middle, 0F, 0F, 0F);
		Top = new ModelRenderer(this, 0, 25);
		Top.func_78789_a(-8F, 8F, -8F, 16, 1, 16);
		Top.func_78793_a(0F, 0F, 0F);
		Top.func_78787_b(128, 64);
		Top.field_78809_i = true;
		setRotation(Top, 0F, 0F, 0F);
		Base = new ModelRenderer(this, 0, 0);
		Base.func_78789_a(8F, -8F, -8F, 16, 7, 16);
		Base.func_78793_a(16F, -1F, 0F);
		Base.func_78787_b(128, 64);
		Base.field_78809_i = true;
		// 3.141593 approximates π, so in radians this is a half turn of Base about z; the other
		// two parts keep all angles at 0.
		setRotation(Base, 0F, 0F, 3.141593F);
	}
	
	/**
	 * Runs super first, then passes the same values to func_78087_a with the entity moved last,
	 * before drawing the parts.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		Middle.func_78785_a(scale);
		Top.func_78785_a(scale);
		Base.func_78785_a(scale);
	}
	
	/**
	 * Draws the same three parts in the same order, with no entity or angle arguments.
	 */
	public void render(float scale)
	{
		Middle.func_78785_a(scale);
		Top.func_78785_a(scale);
		Base.func_78785_a(scale);
	}
	/**
	 * Copies x, y and z into the part's three angle fields.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Only delegates to super, so no part moves with these inputs.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}
}
