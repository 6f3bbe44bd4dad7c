/*
 * Does nothing when asked to register renderers and returns 0 from addArmor for any name.
 */
package net.tellaro.proxy;

public class ServerProxy
{
	public void registerRenderers()
	{
	}

	public int addArmor(String Armor)
	{
		return 0;
	}
}
