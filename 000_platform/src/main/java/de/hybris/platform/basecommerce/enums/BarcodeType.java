package de.hybris.platform.basecommerce.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type BarcodeType.
 */
public class BarcodeType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BarcodeType";

	private static final ConcurrentMap<String, BarcodeType> CACHE = new ConcurrentHashMap<>();

	public static final BarcodeType QR = valueOf("QR");

	private final String code;

	private BarcodeType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static BarcodeType valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, BarcodeType::new);
	}

	@Override
	public String getType()
	{
		return _TYPECODE;
	}

	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String toString()
	{
		return code;
	}
}
