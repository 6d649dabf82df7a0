package de.hybris.platform.voucher.hmc.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedJaltevioConstants
{
	public static final String EXTENSIONNAME = "jaltevio";
	
	// Protected so JaltevioConstants can extend this class while it still cannot be created from
	// outside.
	protected GeneratedJaltevioConstants()
	{
		// protected constructor
	}
	
	
}
