/*
 * Same cached-instance pattern as the other enumeration classes, with three codes: OUTGOING,
 * INCOMING and TWO_WAY. Each code maps to one instance in CACHE, so comparing values by identity
 * works. CACHE must stay above the constants, since static fields initialize in order of
 * declaration.
 */
package de.hybris.platform.mobileservices.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type MessageType.
 */
public class MessageType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MessageType";

	private static final ConcurrentMap<String, MessageType> CACHE = new ConcurrentHashMap<>();

	public static final MessageType OUTGOING = valueOf("OUTGOING");
	public static final MessageType INCOMING = valueOf("INCOMING");
	public static final MessageType TWO_WAY = valueOf("TWO_WAY");

	private final String code;

	private MessageType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static MessageType valueOf(final String code)
	{
		// Looks up the code, or creates and stores a new instance if it is absent;
		// MessageType.valueOf("INCOMING") returns the INCOMING constant itself.
		return CACHE.computeIfAbsent(code, MessageType::new);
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
