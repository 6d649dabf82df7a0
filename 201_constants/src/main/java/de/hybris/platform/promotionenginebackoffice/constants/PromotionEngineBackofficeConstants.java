/*
 * Holds string constants for backoffice notifications, extending the generated constants class so
 * both sets are reachable through this one type.
 */
package de.hybris.platform.promotionenginebackoffice.constants;

public class PromotionEngineBackofficeConstants extends GeneratedPromotionEngineBackofficeConstants
{

	private PromotionEngineBackofficeConstants()
	{
		//empty to avoid instantiating
	}

	/**
	 * Nested interfaces group the values by path, such as
	 * NotificationSource.CreateFromTemlate.EventType.CREATE.
	 */
	public interface NotificationSource
	{
		@Deprecated
		public interface CreateFromTemlate
		{
			public static final String MESSAGE_SOURCE = "promotionenginebackoffice-createFromTemplate";

			interface EventType
			{
				public static final String CREATE = "Create";
			}
		}
	}
}
