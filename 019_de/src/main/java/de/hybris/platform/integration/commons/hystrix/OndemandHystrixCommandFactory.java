package de.hybris.platform.integration.commons.hystrix;

/**
 * Makes on-demand commands that run the work of a {@link HystrixExecutable}.
 */
public class OndemandHystrixCommandFactory
{
	/**
	 * @return a new command of the configuration's group that runs the executable's events
	 */
	public <T> OndemandHystrixCommand<T> newCommand(final OndemandHystrixCommandConfiguration configuration,
			final HystrixExecutable<T> executable)
	{
		return new OndemandHystrixCommand<T>(configuration)
		{
			@Override
			protected T runEvent()
			{
				return executable.runEvent();
			}

			@Override
			protected T fallbackEvent()
			{
				return executable.fallbackEvent();
			}

			@Override
			protected T defaultEvent()
			{
				return executable.defaultEvent();
			}
		};
	}
}
