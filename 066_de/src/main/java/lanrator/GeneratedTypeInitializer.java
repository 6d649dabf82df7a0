/*
 * Adds two property attributes to the existing Order type through the platform's type-initializer
 * hooks: a retry count of type Integer and an export time of type Date. The modify-types phase
 * creates both attributes. The create-objects phase applies a meta-type change to Order with an
 * empty property map, then sets each attribute's properties. Both phases address the attributes
 * only by the strings "Order" plus a qualifier, so those strings must match across the two phases.
 */
package lanrator;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map straight to the base class and keeps no state of its
	 * own.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager,params);
	}

	/**
	 * Left empty, so running this initializer removes no objects.
	 */
	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{

	}


	/**
	 * Empty because no new types are created here; the attributes are added to Order instead.
	 */
	@Override 
	protected final void performCreateTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{

	}

	@Override 
	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
				// The attributes are created here, and their properties are set later in
				// performCreateObjects under the same qualifiers.
				this.single_createattr_Order_exportedToOmsRetryCount();
				this.single_createattr_Order_orderExportTime();
	}


	/**
	 * Create the attribute.
	 * Attribute qualifier: exportedToOmsRetryCount type: Order 
	 */
	public void single_createattr_Order_exportedToOmsRetryCount() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// Passes null because no custom SQL column definitions are given.
		createPropertyAttribute("Order", "exportedToOmsRetryCount", null, "java.lang.Integer", 31, null, sqlColumnDefinitions);
    }

	/**
	 * Create the attribute.
	 * Attribute qualifier: orderExportTime type: Order 
	 */
	public void single_createattr_Order_orderExportTime() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute("Order", "orderExportTime", null, "java.util.Date", 31, null, sqlColumnDefinitions);
    }

	@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		{
		    // The map stays empty, so changeMetaType receives no custom properties for Order.
		    final Map customPropsMap = new java.util.HashMap();
					
				changeMetaType("Order" , null , customPropsMap );	
		}
				
		this.single_setAttributeProperties_Order_exportedToOmsRetryCount();
		this.single_setAttributeProperties_Order_orderExportTime();
	}

	/**
	 * Set database properties of attribute.
	 * Attribute qualifier: exportedToOmsRetryCount type: Order 
	 */
	public void single_setAttributeProperties_Order_exportedToOmsRetryCount() throws JaloBusinessException
	{
		final Map customPropsMap = new java.util.HashMap();
		// The default value is passed as the source expression string "Integer.valueOf(0)", not as
		// an Integer object.
		setAttributeProperties("Order", "exportedToOmsRetryCount", false, 0, "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
    }

	/**
	 * Set database properties of attribute.
	 * Attribute qualifier: orderExportTime type: Order 
	 */
	public void single_setAttributeProperties_Order_orderExportTime() throws JaloBusinessException
	{
		final Map customPropsMap = new java.util.HashMap();
		// Unlike the retry count, no default expression is passed here, so the export time gets
		// none.
		setAttributeProperties("Order", "orderExportTime", false, null, null, null, true, true, null, customPropsMap, null);
    }

}
