/*
 * Defines the states of a workflow action as cached values. valueOf returns one shared instance
 * per code, so a constant and any later lookup of the same code are the same object, and the
 * inherited identity equals is enough to compare them.
 */
package de.hybris.platform.workflow.enums;

import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/**
 * The values of the enumeration type WorkflowActionStatus.
 */
public class WorkflowActionStatus implements HybrisEnumValue
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "WorkflowActionStatus";

	/**
	 * Must stay above the constants: static fields initialize in order, and valueOf would meet a
	 * null cache and throw if the constants came first.
	 */
	private static final ConcurrentMap<String, WorkflowActionStatus> CACHE = new ConcurrentHashMap<>();

	public static final WorkflowActionStatus PENDING = valueOf("PENDING");
	public static final WorkflowActionStatus IN_PROGRESS = valueOf("IN_PROGRESS");
	public static final WorkflowActionStatus COMPLETED = valueOf("COMPLETED");
	public static final WorkflowActionStatus DISABLED = valueOf("DISABLED");
	public static final WorkflowActionStatus ENDED_THROUGH_END_OF_WORKFLOW = valueOf("ENDED_THROUGH_END_OF_WORKFLOW");
	public static final WorkflowActionStatus TERMINATED = valueOf("TERMINATED");

	private final String code;

	private WorkflowActionStatus(final String code)
	{
		this.code = code.intern();
	}

	/**
	 * @return the value of the code, the same instance for the same code
	 */
	public static WorkflowActionStatus valueOf(final String code)
	{
		// A null code throws NullPointerException, since ConcurrentHashMap takes no null key.
		return CACHE.computeIfAbsent(code, WorkflowActionStatus::new);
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
