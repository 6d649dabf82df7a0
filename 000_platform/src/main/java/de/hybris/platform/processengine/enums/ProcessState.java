/*
 * An extensible enumeration whose instances are interned by code. valueOf returns the cached
 * instance for a code and creates it on first use, so the six constants and any later valueOf call
 * with the same code share one object, which can be compared with ==.
 */
package de.hybris.platform.processengine.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type ProcessState.
 */
public class ProcessState implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ProcessState";

	/**
	 * Must be declared before the constants: static fields initialise in textual order, and the
	 * constants call valueOf, which would find CACHE still null if this line came later.
	 */
	private static final ConcurrentMap<String, ProcessState> CACHE = new ConcurrentHashMap<>();

	public static final ProcessState CREATED = valueOf("CREATED");
	public static final ProcessState RUNNING = valueOf("RUNNING");
	public static final ProcessState WAITING = valueOf("WAITING");
	public static final ProcessState SUCCEEDED = valueOf("SUCCEEDED");
	public static final ProcessState FAILED = valueOf("FAILED");
	public static final ProcessState ERROR = valueOf("ERROR");

	private final String code;

	private ProcessState(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static ProcessState valueOf(final String code)
	{
		// computeIfAbsent on a ConcurrentHashMap runs atomically per key, so two threads asking
		// for "PAUSED" at once get the same new instance. A null code throws NullPointerException.
		return CACHE.computeIfAbsent(code, ProcessState::new);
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
