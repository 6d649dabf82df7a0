package de.hybris.platform.btg.events;

import de.hybris.platform.btg.rule.RuleDataContainer;
import de.hybris.platform.servicelayer.event.impl.AbstractEventListener;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Listener which adds or deletes ruleData from the given {@link RuleDataContainer}.
 * 
 * 
 * @param <V>
 *           event type
 */
public abstract class AbstractBTGRuleDataEventListener<V extends AbstractBTGRuleDataEvent<? extends Serializable>>
		extends AbstractEventListener<V>
{

	/**
	 * Base listener for rule data events. Subclasses supply the container through a Spring
	 * lookup-method.
	 */
	private static final Logger LOG = Logger.getLogger(AbstractBTGRuleDataEventListener.class.getName());

	@Override
	protected void onEvent(final V event)
	{
		// Guarded so the log string is only built when debug is enabled.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(makeLogEntryFromEvent(event));
		}

		// Fetched on every event through the lookup-method. Without that Spring override this
		// throws, and the event is not applied.
		final RuleDataContainer<Serializable> ruleDataContainer = this.getRuleDataContainerViaLookup();

		// A removing event deletes the event source from the container. Any other event adds it.
		if (event.isDataRemovingEvent())
		{
			// send delete event
			ruleDataContainer.delete(event.getSource());
		}
		else
		{
			// send add event
			ruleDataContainer.add(event.getSource());
		}
	}

	/**
	 * Returns the {@link RuleDataContainer}. For this an explicit **lookup-method** has to be added to the spring
	 * definition of the extended class. The lookup-method overrides this method by implementing the code to return a
	 * {@link RuleDataContainer}. Example spring definition:
	 * 
	 * <pre>
	 * &lt;bean id="groupRestListener" class=
	 * "de.hybris.platform.btg.events.GroupRestModifiedBTGRuleDataEventListener"> &lt;lookup-method name=
	 * "getRuleDataContainerViaLookup" bean="ruleDataContainerViaLookup" /> &lt;/bean>
	 * </pre>
	 * 
	 * @return RuleDataContainer
	 */
	public RuleDataContainer<Serializable> getRuleDataContainerViaLookup()
	{
		// This default body only runs when the bean definition lacks the lookup-method.
		throw new UnsupportedOperationException(
				"Please define in the spring configuration a <lookup-method> for getRuleDataContainerViaLookup().");
	}

	/**
	 * Constructs a log entry of this event e.g.: <br>
	 * <code>received a data inserting event.<br>event class: GroupRestModifiedBTGRuleDataEvent<br>event source: allorders<announcement</code>
	 * 
	 * @param event
	 * @return log entry String
	 */
	private String makeLogEntryFromEvent(final V event)
	{
		final StringBuilder logBuilder = new StringBuilder();
		logBuilder.append("received a ");

		if (event.isDataRemovingEvent())
		{
			// removal event
			logBuilder.append("data removing");
		}
		else
		{
			// adding event
			logBuilder.append("data inserting");
		}

		logBuilder.append(" event.");
		logBuilder.append("\nevent class:");
		logBuilder.append(event.getClass().getSimpleName());
		logBuilder.append("\nevent source:");
		// Appends the source's toString output.
		logBuilder.append(event.getSource());

		return logBuilder.toString();
	}
}
