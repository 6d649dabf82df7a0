/*
 * Values of the ChapterStatus enumeration type, with one instance per code. valueOf creates or
 * reuses instances through a concurrent map. DRAFT and DONE are made through valueOf when the
 * class loads.
 */
package de.hybris.platform.print.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ChapterStatus.
 */
public class ChapterStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ChapterStatus";

	/**
	 * CACHE must be declared before the constants, because static fields start up in the order
	 * they are written. The other way round, valueOf would run against a null map.
	 */
	private static final ConcurrentMap<String, ChapterStatus> CACHE = new ConcurrentHashMap<>();

	public static final ChapterStatus DRAFT = valueOf("DRAFT");
	public static final ChapterStatus DONE = valueOf("DONE");

	private final String code;

	private ChapterStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ChapterStatus valueOf(final String code)
	{
		// computeIfAbsent gives concurrent callers the same instance for a code. A null code
		// throws, since ConcurrentHashMap takes no null keys.
		return CACHE.computeIfAbsent(code, ChapterStatus::new);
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
