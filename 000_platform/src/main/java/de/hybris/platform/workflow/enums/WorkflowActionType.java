/*
 * Defines the workflow action types START, NORMAL and END as cached values; valueOf returns one
 * instance per code, so types compare by identity through the inherited equals.
 */
package de.hybris.platform.workflow.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type WorkflowActionType.
 */
public class WorkflowActionType implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WorkflowActionType";

	/**
	 * Initialized before the constants below, which call valueOf during static initialization.
	 */
	private static final ConcurrentMap<String, WorkflowActionType> CACHE = new ConcurrentHashMap<>();

	public static final WorkflowActionType START = valueOf("START");
	public static final WorkflowActionType NORMAL = valueOf("NORMAL");
	public static final WorkflowActionType END = valueOf("END");

	private final String code;

	private WorkflowActionType(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static WorkflowActionType valueOf(final String code)
	{
		// An unknown code is also created and cached on first request, so codes beyond the three
		// constants are accepted.
		return CACHE.computeIfAbsent(code, WorkflowActionType::new);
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
