package com.calvitro.cockpitng.actions;

/**
 * An action of the back office: the engine asks {@link #canPerform}, then, where {@link #needsConfirmation}, asks the
 * user with {@link #getConfirmationMessage}, then calls {@link #perform}.
 *
 * @param <I>
 *           the type of the data the action works on
 * @param <O>
 *           the type of the result's data
 */
public interface CockpitAction<I, O>
{
	ActionResult<O> perform(ActionContext<I> ctx);

	default boolean canPerform(final ActionContext<I> ctx)
	{
		return true;
	}

	default boolean needsConfirmation(final ActionContext<I> ctx)
	{
		return false;
	}

	default String getConfirmationMessage(final ActionContext<I> ctx)
	{
		return null;
	}
}
