package de.hybris.platform.voucher.hmc.constants;

public final class JaltevioConstants extends GeneratedJaltevioConstants
{
	/**
	 * Hides the inherited constant; JaltevioManager.getInstance looks up the extension by this
	 * value.
	 */
	public static final String EXTENSIONNAME = "jaltevio";
	
	private JaltevioConstants()
	{
		//empty
	}
	
	
}
