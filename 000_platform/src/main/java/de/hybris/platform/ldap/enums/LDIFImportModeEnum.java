/*
 * Each code of this enumeration type maps to one shared instance, which is kept in a concurrent
 * cache. FILEBASED and QUERYBASED are created when the class loads, and valueOf adds any other
 * code on its first use, so equal codes always give the same object.
 */
package de.hybris.platform.ldap.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type LDIFImportModeEnum.
 */
public class LDIFImportModeEnum implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "LDIFImportModeEnum";

	/**
	 * This field must stay above the constants, because static fields initialise in order and
	 * valueOf would otherwise meet a null cache.
	 */
	private static final ConcurrentMap<String, LDIFImportModeEnum> CACHE = new ConcurrentHashMap<>();

	public static final LDIFImportModeEnum FILEBASED = valueOf("FILEBASED");
	public static final LDIFImportModeEnum QUERYBASED = valueOf("QUERYBASED");

	private final String code;

	private LDIFImportModeEnum(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static LDIFImportModeEnum valueOf(final String code)
	{
		return CACHE.computeIfAbsent(code, LDIFImportModeEnum::new);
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
