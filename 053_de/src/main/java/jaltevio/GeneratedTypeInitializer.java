/*
 * Adjusts existing type metadata while the platform initializes the extension:
 * performCreateObjects calls changeMetaType on four item types with an empty property map, then
 * sets an hmcIndexField property on chosen attributes of each type through the
 * single_setAttributeProperties helpers. Each helper builds a fresh map with one entry and passes
 * it to changeAttributeMetaType with null as its third argument. The remove, create-types and
 * modify-types steps are empty, so all work happens in the create-objects step.
 */
package jaltevio;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "unchecked", "cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Generated constructor - for internal purposes only
	 */
	public GeneratedTypeInitializer( final ManagerEJB manager, final Map params )
	{
		super( manager, params );
	}
	
	/**
	 * Generated method - for internal purposes only.
	 */
	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params )
			throws JaloBusinessException
	{
		// no objects
	}
	
	// Declared final, so subclasses cannot add type creation here, and this initializer creates no
	// new types.
	protected final void performCreateTypes( final ManagerEJB manager, final Map params )
			throws JaloBusinessException
	{
		// nothing to do
	}
	
	// Also final and empty, so this step leaves types unchanged.
	protected final void performModifyTypes( final ManagerEJB manager, final Map params )
			throws JaloBusinessException
	{
		// modify created or altered type here
	}
	
	// For each type, the type-level change runs before that type's attribute changes, in the order
	// Voucher, PromotionVoucher, VoucherInvalidation, Restriction.
	protected final void performCreateObjects( final ManagerEJB manager, final Map params )
			throws JaloBusinessException
	{
		{
			// An empty map and null are passed, so the type's meta type is changed with no custom
			// properties.
			final Map customPropsMap = new HashMap();
			changeMetaType( "Voucher", null, customPropsMap );
		}
		
		// Voucher gets three attributes marked: code, description and valueString, each with the
		// same hmcIndexField value.
		single_setAttributeProperties_Voucher_code();
		single_setAttributeProperties_Voucher_description();
		single_setAttributeProperties_Voucher_valueString();
		
		{
			final Map customPropsMap = new HashMap();
			changeMetaType( "PromotionVoucher", null, customPropsMap );
		}
		
		// PromotionVoucher has only one attribute changed here.
		single_setAttributeProperties_PromotionVoucher_voucherCode();
		
		{
			final Map customPropsMap = new HashMap();
			changeMetaType( "VoucherInvalidation", null, customPropsMap );
		}
		
		// VoucherInvalidation has its code and status attributes changed, two in all.
		single_setAttributeProperties_VoucherInvalidation_code();
		single_setAttributeProperties_VoucherInvalidation_status();
		
		{
			final Map customPropsMap = new HashMap();
			changeMetaType( "Restriction", null, customPropsMap );
		}
		
		single_setAttributeProperties_Restriction_description();
		single_setAttributeProperties_Restriction_violationMessage();
		single_setAttributeProperties_Restriction_restrictionType();
	}
	
	// Public, so a single attribute change can be run on its own; any JaloBusinessException from
	// changeAttributeMetaType propagates to the caller.
	public void single_setAttributeProperties_Voucher_code()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The key and value are identical in all nine helpers; only the type and attribute names
		// differ between them.
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "Voucher", "code", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_Voucher_description()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "Voucher", "description", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_Voucher_valueString()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "Voucher", "valueString", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_PromotionVoucher_voucherCode()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "PromotionVoucher", "voucherCode", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_VoucherInvalidation_code()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "VoucherInvalidation", "code", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_VoucherInvalidation_status()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "VoucherInvalidation", "status", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_Restriction_description()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "Restriction", "description", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_Restriction_violationMessage()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		changeAttributeMetaType( "Restriction", "violationMessage", null, customPropsMap );
	}
	
	public void single_setAttributeProperties_Restriction_restrictionType()
			throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		customPropsMap.put( "hmcIndexField", "thefield" );
		// Last attribute change made by performCreateObjects; a new attribute needs both a helper
		// like this one and a call in that method.
		changeAttributeMetaType( "Restriction", "restrictionType", null, customPropsMap );
	}
}
