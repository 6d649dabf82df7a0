/*
 * Registers the persistent type model for standard payment modes: an item type for payment mode
 * values, a StandardPaymentMode type extending PaymentMode, a relation between the two and a
 * collection of values. The work is split over three overridden hooks. performCreateTypes declares
 * the types by name. performModifyTypes adds the currency, value and net attributes and the two
 * relation ends. performCreateObjects connects the relation and sets type and attribute
 * properties. The later stages refer to types only through the name strings declared in the first,
 * so those strings must stay identical across every call; the class keeps no fields of its own.
 */
package elnonor;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.paymentstandard.jalo.StandardPaymentMode;
import de.hybris.platform.paymentstandard.jalo.StandardPaymentModeValue;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated type initializer class for package <code>elnonor</code>
 * 
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Passes the manager and parameter map straight to the base class without reading them.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * abstract method implementation; this package has no objects to remove
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{

	}

	/**
	 * abstract method implementation creates all item, relation and collection types
	 */
	@Override
	final protected void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Declared before the collection type at the end of this method, which names
		// StandardPaymentModeValue as its element type.
		createItemType( //
				"StandardPaymentModeValue", //
				"GenericItem", //
				StandardPaymentModeValue.class, //
				"de.hybris.platform.persistence.elnonor_StandardPaymentModeValue", //
				false, //
				null, //
				false //
				);
		// Extends the existing PaymentMode type and, unlike the value type above, passes null
		// instead of a persistence class name string.
		createItemType( //
				"StandardPaymentMode", //
				"PaymentMode", //
				StandardPaymentMode.class, //
				null, //
				false, //
				null, //
				false //
				);
		// Only declares the relation here; its ends are added in performModifyTypes and wired in
		// performCreateObjects.
		createRelationType( //
				"StdModeValuesRelation", //
				null, //
				true //
				);
		createCollectionType( //
				"StandardPaymentModeValueCollection", //
				"StandardPaymentModeValue", //
				0 //
				);
	}

	/**
	 * abstract method implementation creates all property attributes and relation attributes of the types
	 */
	@Override
	final protected void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		single_createattr_StandardPaymentModeValue_currency();
		single_createattr_StandardPaymentModeValue_value();
		single_createattr_StandardPaymentMode_net();
		// Adds both ends, paymentMode typed StandardPaymentMode and paymentModeValues typed
		// StandardPaymentModeValue; connectRelation below repeats the same names, types and
		// numbers, so a change to one call must be mirrored in the other.
		createRelationAttributes( //
				"StdModeValuesRelation", //
				false, //
				"paymentMode", //
				"StandardPaymentMode", //
				true, //
				2065, //
				false, //
				false, //
				0, //
				"paymentModeValues", //
				"StandardPaymentModeValue", //
				true, //
				47, //
				true, //
				false, //
				0 //
				);
	}

	/**
	 * The three attribute helpers differ only in owning type, attribute name, value type and
	 * number; currency names the Currency item type, while value and net name Java wrapper
	 * classes.
	 */
	public void single_createattr_StandardPaymentModeValue_currency() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( //
				"StandardPaymentModeValue", //
				"currency", //
				null, //
				"Currency", //
				2067, //
				null, //
				sqlColumnDefinitions //
				);
	}

	public void single_createattr_StandardPaymentModeValue_value() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( //
				"StandardPaymentModeValue", //
				"value", //
				null, //
				"java.lang.Double", //
				2067, //
				null, //
				sqlColumnDefinitions //
				);
	}

	public void single_createattr_StandardPaymentMode_net() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( //
				"StandardPaymentMode", //
				"net", //
				null, //
				"java.lang.Boolean", //
				19, //
				null, //
				sqlColumnDefinitions //
				);
	}

	/**
	 * abstract method implementation connects the relation and sets the properties of types and attributes
	 */
	@Override
	final protected void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The properties of both relation ends are set first, and connectRelation follows in this
		// method.
		single_setRelAttributeProperties_StdModeValuesRelation_source();
		single_setRelAttributeProperties_StdModeValuesRelation_target();
		connectRelation( //
				"StdModeValuesRelation", //
				false, //
				"paymentMode", //
				"StandardPaymentMode", //
				true, //
				2065, //
				"paymentModeValues", //
				"StandardPaymentModeValue", //
				true, //
				47, //
				true, //
				true //
				);
		// Each item type gets a fresh empty map, so neither type receives custom properties.
		final Map customPropsMap = new HashMap();
		setItemTypeProperties( //
				"StandardPaymentModeValue", //
				false, //
				true, //
				true, //
				null, //
				customPropsMap //
				);
		// Attribute properties for a type are set right after that type's own properties.
		single_setAttributeProperties_StandardPaymentModeValue_currency();
		single_setAttributeProperties_StandardPaymentModeValue_value();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties( //
				"StandardPaymentMode", //
				false, //
				true, //
				true, //
				null, //
				customPropsMap1 //
				);
		single_setAttributeProperties_StandardPaymentMode_net();
		// The collection type gets its properties last, after both item types it relates to are
		// configured.
		setDefaultProperties( //
				"StandardPaymentModeValueCollection", //
				true, //
				false, //
				null //
				);
	}

	/**
	 * Identical to the value helper apart from the attribute name; both pass an empty custom map
	 * and no default.
	 */
	public void single_setAttributeProperties_StandardPaymentModeValue_currency() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( //
				"StandardPaymentModeValue", //
				"currency", //
				false, //
				null, //
				null, //
				null, //
				true, //
				true, //
				null, //
				customPropsMap, //
				null //
				);
	}

	public void single_setAttributeProperties_StandardPaymentModeValue_value() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( //
				"StandardPaymentModeValue", //
				"value", //
				false, //
				null, //
				null, //
				null, //
				true, //
				true, //
				null, //
				customPropsMap, //
				null //
				);
	}

	public void single_setAttributeProperties_StandardPaymentMode_net() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// net is the only attribute given a default, supplied both as the Boolean.FALSE object and
		// as the source text "java.lang.Boolean.FALSE".
		setAttributeProperties( //
				"StandardPaymentMode", //
				"net", //
				false, //
				Boolean.FALSE, //
				"java.lang.Boolean.FALSE", //
				null, //
				true, //
				true, //
				null, //
				customPropsMap, //
				null //
				);
	}

	/**
	 * Sets properties on the paymentMode attribute of StandardPaymentModeValue, the type opposite
	 * the one paired with paymentMode in the relation calls.
	 */
	public void single_setRelAttributeProperties_StdModeValuesRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( //
				"StandardPaymentModeValue", //
				"paymentMode", //
				false, //
				null, //
				null, //
				null, //
				true, //
				true, //
				null, //
				customPropsMap, //
				null //
				);
	}

	/**
	 * Mirrors the source end: paymentModeValues is configured on StandardPaymentMode, although the
	 * relation calls pair that name with StandardPaymentModeValue.
	 */
	public void single_setRelAttributeProperties_StdModeValuesRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( //
				"StandardPaymentMode", //
				"paymentModeValues", //
				false, //
				null, //
				null, //
				null, //
				true, //
				true, //
				null, //
				customPropsMap, //
				null //
				);
	}
}
