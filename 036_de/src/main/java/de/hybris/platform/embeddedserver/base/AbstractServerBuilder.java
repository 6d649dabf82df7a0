/*
 * Builds embedded servers in two steps: needEmbeddedServer opens a mutable context seeded with a
 * default port, callers chain runningOnPort and withApplication on it, and build hands that same
 * context, read through EmbeddedServerCreationData, to the subclass's createEmbeddedServerFor.
 * Applications are checked as each is added, so the subclass only sees non-null applications whose
 * contexts start with '/' and differ ignoring case.
 */
package de.hybris.platform.embeddedserver.base;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import de.hybris.platform.embeddedserver.api.EmbeddedApplication;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.api.EmbeddedServerBuilder;
import de.hybris.platform.embeddedserver.api.EmbeddedServerBuilderContext;

import java.util.Collection;
import java.util.LinkedList;

import javax.annotation.Nullable;

public abstract class AbstractServerBuilder implements EmbeddedServerBuilder
{
	@Override
	public EmbeddedServerBuilderContext needEmbeddedServer()
	{
		// Each call yields a fresh context, so servers configured from one builder share no port
		// or application state.
		return new EmbeddedServerCreationContext(getDefaultPortNumber());
	}

	protected abstract EmbeddedServer createEmbeddedServerFor(final EmbeddedServerCreationData data);


	/**
	 * Subclasses may override this to change the port used when runningOnPort is never called.
	 */
	protected int getDefaultPortNumber()
	{
		return 9001;
	}

	/**
	 * Context containing server data which should be used for creating exemplary server representation. For example jetty
	 * server.
	 *
	 */
	public interface EmbeddedServerCreationData
	{
		int getPortNumber();

		Iterable<EmbeddedApplication> getApplications();
	}

	/**
	 * Non-static so build can reach the enclosing builder's createEmbeddedServerFor, passing
	 * itself as the creation data.
	 */
	private final class EmbeddedServerCreationContext implements EmbeddedServerBuilderContext, EmbeddedServerCreationData
	{
		private int portNumber;

		private final Collection<EmbeddedApplication> applications;


		public EmbeddedServerCreationContext(final int portNumber)
		{
			this.portNumber = portNumber;
			this.applications = new LinkedList<>();
		}


		@Override
		public EmbeddedServer build()
		{
			return createEmbeddedServerFor(this);
		}

		@Override
		public EmbeddedServerBuilderContext runningOnPort(final int portNumber)
		{
			// Later calls overwrite earlier ones; the value is not range-checked here.
			this.portNumber = portNumber;
			return this;
		}

		@Override
		public EmbeddedServerBuilderContext withApplication(final EmbeddedApplication application)
		{
			// Validation runs before the add, so a rejected application leaves the list unchanged.
			validateApplication(application);
			applications.add(application);
			return this;
		}

		@Override
		public int getPortNumber()
		{
			return portNumber;
		}

		@Override
		public Iterable<EmbeddedApplication> getApplications()
		{
			// Guava returns a read-only view over the live list, so callers cannot add
			// applications that bypass validation.
			return Iterables.unmodifiableIterable(applications);
		}

		private void validateApplication(final EmbeddedApplication application)
		{
			if (application == null)
			{
				throw new IllegalArgumentException("Application can't be null.");
			}
			else if (application.getContext() == null)
			{
				throw new IllegalArgumentException("Application's context must be known.");
			}
			else if (!application.getContext().startsWith("/"))
			{
				throw new IllegalArgumentException("Application's context must start with '/'");
			}
			else if (applicationWithGivenContextHasBeenAdded(application.getContext()))
			{
				throw new IllegalArgumentException("Can't add application with the same context as existing one.");
			}
		}

		/**
		 * Contexts compare ignoring case, so "/Shop" is rejected once "/shop" is present; stored
		 * entries are never null because validation rejects null first.
		 */
		private boolean applicationWithGivenContextHasBeenAdded(final String context)
		{
			return Iterables.any(applications, new Predicate<EmbeddedApplication>()
			{
				@Override
				public boolean apply(@Nullable final EmbeddedApplication input)
				{
					return input.getContext().equalsIgnoreCase(context);
				}
			});
		}
	}
}
