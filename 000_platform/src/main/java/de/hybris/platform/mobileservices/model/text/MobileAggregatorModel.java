/*
 * Describes one message aggregator: a code, an engine type, retry settings, an active state, an
 * availability flag, and its parameter and shortcode collections. Accessors pass straight through
 * to the persistence context by attribute key. The availability flag is exposed both as a nullable
 * Boolean and as a primitive test.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.mobileservices.enums.EnginesType;
import de.hybris.platform.mobileservices.enums.MobileActiveStateType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type MobileAggregator.
 */
public class MobileAggregatorModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileAggregator";
	public static final String CODE = "code";
	public static final String ENGINE = "engine";
	/**
	 * The retry count and interval are boxed Integers. Unboxing a null into an int throws
	 * NullPointerException, so check for null before doing arithmetic.
	 */
	public static final String MAXSENDINGRETRIES = "maxSendingRetries";
	public static final String SENDINGRETRYINTERVAL = "sendingRetryInterval";
	/**
	 * STATE holds an active-state enum value, while AVAILABLE is a separate Boolean, so the two
	 * can be set independently of each other.
	 */
	public static final String STATE = "state";
	public static final String AVAILABLE = "available";
	public static final String PARAMETERS = "parameters";
	public static final String SHORTCODES = "shortcodes";

	public MobileAggregatorModel()
	{
		super();
	}

	public MobileAggregatorModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	public EnginesType getEngine()
	{
		return getPersistenceContext().getPropertyValue(ENGINE);
	}

	public void setEngine(final EnginesType value)
	{
		getPersistenceContext().setPropertyValue(ENGINE, value);
	}

	public Integer getMaxSendingRetries()
	{
		return getPersistenceContext().getPropertyValue(MAXSENDINGRETRIES);
	}

	public void setMaxSendingRetries(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MAXSENDINGRETRIES, value);
	}

	public Integer getSendingRetryInterval()
	{
		return getPersistenceContext().getPropertyValue(SENDINGRETRYINTERVAL);
	}

	public void setSendingRetryInterval(final Integer value)
	{
		getPersistenceContext().setPropertyValue(SENDINGRETRYINTERVAL, value);
	}

	public MobileActiveStateType getState()
	{
		return getPersistenceContext().getPropertyValue(STATE);
	}

	public void setState(final MobileActiveStateType value)
	{
		getPersistenceContext().setPropertyValue(STATE, value);
	}

	/**
	 * Returns the stored object unchanged, so null, TRUE and FALSE all pass through. Use
	 * isAvailable when a plain boolean is needed.
	 */
	public Boolean getAvailable()
	{
		return getPersistenceContext().getPropertyValue(AVAILABLE);
	}

	/**
	 * Treats anything other than Boolean.TRUE as false. A stored null yields false, FALSE yields
	 * false, and only TRUE yields true.
	 */
	public boolean isAvailable()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(AVAILABLE));
	}

	public void setAvailable(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(AVAILABLE, value);
	}

	public Collection<MobileAggregatorParameterModel> getParameters()
	{
		return getPersistenceContext().getPropertyValue(PARAMETERS);
	}

	/**
	 * Writes only this attribute and leaves each parameter's own aggregator attribute as it was,
	 * so the two sides of the link are set separately.
	 */
	public void setParameters(final Collection<MobileAggregatorParameterModel> value)
	{
		getPersistenceContext().setPropertyValue(PARAMETERS, value);
	}

	public Collection<MobileShortcodeModel> getShortcodes()
	{
		return getPersistenceContext().getPropertyValue(SHORTCODES);
	}

	public void setShortcodes(final Collection<MobileShortcodeModel> value)
	{
		getPersistenceContext().setPropertyValue(SHORTCODES, value);
	}
}
