/*
 * Registers the europe1 pricing model with the platform type system. It creates six item types for
 * price, tax and discount rows, four relations from Product or User to those rows, seven
 * enumerations and four collection types. It then adds the attributes, redeclarations, enumeration
 * values and per-attribute properties that go with them. The three perform methods split the work
 * into creating types, adding attributes and then configuring objects. Later steps name types and
 * attributes by string codes that earlier steps create, so that order must hold. Each single_*
 * method wraps exactly one inherited call, and every sqlColumnDefinitions local is null.
 */
package europe1;

import de.hybris.platform.europe1.jalo.AbstractDiscountRow;
import de.hybris.platform.europe1.jalo.DiscountRow;
import de.hybris.platform.europe1.jalo.GlobalDiscountRow;
import de.hybris.platform.europe1.jalo.PDTRow;
import de.hybris.platform.europe1.jalo.PriceRow;
import de.hybris.platform.europe1.jalo.TaxRow;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own. Every call goes to inherited AbstractTypeInitializer helpers such as
 * createItemType, createPropertyAttribute and setAttributeProperties, and their integer and
 * boolean arguments are written as literals at each call site.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Hands the manager and parameter map straight to the superclass and keeps no reference to
	 * either in this class.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super( manager, params );
	}
	
	/**
	 * Has an empty body, so running this step removes no types, attributes or enumeration values.
	 */
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	 // nothing
	}
	
	/**
	 * Creates the item, relation, enumeration and collection types.
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		/*ITEMTYPES*/
		createItemType("PDTRow", "GenericItem", PDTRow.class, null, false, null, true);
		// The line above creates PDTRow on GenericItem, and PDTRow is the supertype here.
		// AbstractDiscountRow in turn is the parent of the next two types, so the lines run from
		// root to leaves. Only PDTRow and AbstractDiscountRow pass null as the fourth argument and
		// true as the last. The four leaf types each pass a persistence name and false.
		createItemType("AbstractDiscountRow", "PDTRow", AbstractDiscountRow.class, null, false, null, true);
		// DiscountRow and GlobalDiscountRow share AbstractDiscountRow with its currency, discount,
		// value, absolute and discountString attributes. Only DiscountRow later gets
		// catalogVersion and asTargetPrice.
		createItemType("DiscountRow", "AbstractDiscountRow", DiscountRow.class, "de.hybris.platform.persistence.europe1_DiscountRow", false, null, false);
		createItemType("GlobalDiscountRow", "AbstractDiscountRow", GlobalDiscountRow.class, "de.hybris.platform.persistence.europe1_GlobalDiscountRow", false, null, false);
		// PriceRow and TaxRow extend PDTRow directly and bypass AbstractDiscountRow. They inherit
		// product, pg, user, ug, the two match qualifiers and the date attributes, and each
		// defines its own currency.
		createItemType("PriceRow", "PDTRow", PriceRow.class, "de.hybris.platform.persistence.europe1_PriceRow", false, null, false);
		// The collection types below refer to PriceRow, TaxRow, DiscountRow and GlobalDiscountRow
		// by these same code strings, so renaming a type here means renaming it in those calls
		// too.
		createItemType("TaxRow", "PDTRow", TaxRow.class, "de.hybris.platform.persistence.europe1_TaxRow", false, null, false);
		
		
		/*RELATIONTYPES*/
		createRelationType( "User2OwnEurope1Discounts", null, true);
		// The line above and the three here create each relation by code only, with null and true.
		// Its two ends are given later, in createRelationAttributes inside performModifyTypes and
		// again in connectRelation inside performCreateObjects, and the code string must match in
		// all three places.
		createRelationType( "Product2OwnEurope1Discounts", null, true);
		createRelationType( "Product2OwnEurope1Prices", null, true);
		// Product is the source of three of the four relations, one per row kind: discounts,
		// prices and taxes. User is the source only of the relation to GlobalDiscountRow.
		createRelationType( "Product2OwnEurope1Taxes", null, true);
		
		/*ENUMTYPES*/
		createEnumerationType("ProductTaxGroup", null);
		// The seven enumeration types start without values. Values are added only in
		// performCreateObjects, where six of them still receive an empty list.
		createEnumerationType("UserTaxGroup", null);
		createEnumerationType("ProductPriceGroup", null);
		// These group enumerations are what pg and ug are narrowed to on the row types. The same
		// codes type the group attributes added to Product, User, UserGroup, AbstractOrder and
		// AbstractOrderEntry: Product*Group codes on Product and AbstractOrderEntry, and
		// User*Group codes on the other three.
		createEnumerationType("UserPriceGroup", null);
		createEnumerationType("ProductDiscountGroup", null);
		createEnumerationType("UserDiscountGroup", null);
		// PriceRowChannel is the only enumeration that performCreateObjects fills with values, and
		// it types PriceRow.channel.
		createEnumerationType("PriceRowChannel", null);
		
		
		/*COLLECTIONTYPES*/
		createCollectionType("PriceRowCollectionType", "PriceRow", 0);
		// Each collection type wraps one row type and passes 0 last. The dynamic europe1Prices,
		// europe1Taxes and europe1Discounts attributes on Product and europe1Discounts on User are
		// typed with these codes, so these types must exist before performModifyTypes adds those
		// attributes.
		createCollectionType("TaxRowCollectionType", "TaxRow", 0);
		createCollectionType("DiscountRowCollectionType", "DiscountRow", 0);
		// GlobalDiscountRowCollectionType is used only by User.europe1Discounts. The other three
		// collection types are used only by Product.
		createCollectionType("GlobalDiscountRowCollectionType", "GlobalDiscountRow", 0);
		
	}
	
	
	/**
	 * Creates the attributes and the relation attributes and redeclares inherited attributes.
	 */
	protected final void performModifyTypes(final ManagerEJB manager, final Map params)  throws JaloBusinessException
	{
		
		// Attributes are added supertype first: PDTRow, then AbstractDiscountRow, DiscountRow,
		// PriceRow and TaxRow. The five types this initializer extends but never creates come
		// last. Each value type named by an attribute must already exist, whether it comes from
		// performCreateTypes (enumerations, collection types) or is not created here at all, such
		// as Product, Currency or CatalogVersion.
		single_createattr_PDTRow_product();
		single_createattr_PDTRow_pg();
		single_createattr_PDTRow_productMatchQualifier();
		single_createattr_PDTRow_startTime();
		single_createattr_PDTRow_endTime();
		// dateRange is the first of eight attributes created with createDynamicAttribute.
		// performCreateObjects later gives it the handler name pdtDateRangeHandler.
		single_createattr_PDTRow_dateRange();
		single_createattr_PDTRow_user();
		single_createattr_PDTRow_ug();
		single_createattr_PDTRow_userMatchQualifier();
		single_createattr_PDTRow_productId();
		// AbstractDiscountRow's own attributes come right after PDTRow's. Its pg and ug are left
		// alone here and redeclared after the RELATIONS block.
		single_createattr_AbstractDiscountRow_currency();
		single_createattr_AbstractDiscountRow_discount();
		single_createattr_AbstractDiscountRow_absolute();
		single_createattr_AbstractDiscountRow_value();
		single_createattr_AbstractDiscountRow_discountString();
		// Only DiscountRow, PriceRow and TaxRow get catalogVersion. These are the same three types
		// whose customPropsMap later names catalogVersion as catalogVersionAttributeQualifier.
		single_createattr_DiscountRow_catalogVersion();
		single_createattr_DiscountRow_asTargetPrice();
		// PriceRow's attributes follow, from catalogVersion through channel. Its pg, ug and
		// product are handled among the redeclarations further down.
		single_createattr_PriceRow_catalogVersion();
		single_createattr_PriceRow_matchValue();
		single_createattr_PriceRow_currency();
		single_createattr_PriceRow_minqtd();
		single_createattr_PriceRow_net();
		single_createattr_PriceRow_price();
		single_createattr_PriceRow_unit();
		single_createattr_PriceRow_unitFactor();
		single_createattr_PriceRow_giveAwayPrice();
		single_createattr_PriceRow_channel();
		// TaxRow's attributes mirror AbstractDiscountRow's currency, absolute and value, because
		// TaxRow does not inherit them. tax takes the place of discount.
		single_createattr_TaxRow_catalogVersion();
		single_createattr_TaxRow_currency();
		single_createattr_TaxRow_absolute();
		single_createattr_TaxRow_tax();
		single_createattr_TaxRow_value();
		// From here attributes go onto Product, User, UserGroup, AbstractOrder and
		// AbstractOrderEntry, which performCreateTypes never creates. performCreateObjects later
		// passes each of them to changeMetaType rather than setItemTypeProperties.
		single_createattr_Product_Europe1PriceFactory_PPG();
		single_createattr_Product_Europe1PriceFactory_PTG();
		single_createattr_Product_Europe1PriceFactory_PDG();
		// The three Product collection attributes are dynamic and typed with the collection types
		// from performCreateTypes. They have different qualifiers from the ownEurope1Prices,
		// ownEurope1Taxes and ownEurope1Discounts relation ends on Product.
		single_createattr_Product_europe1Prices();
		single_createattr_Product_europe1Taxes();
		single_createattr_Product_europe1Discounts();
		single_createattr_User_Europe1PriceFactory_UDG();
		single_createattr_User_Europe1PriceFactory_UPG();
		single_createattr_User_Europe1PriceFactory_UTG();
		single_createattr_User_europe1Discounts();
		// UserGroup's group qualifiers drop the Europe1PriceFactory_ prefix that User,
		// AbstractOrder and AbstractOrderEntry use, so code reading them must use these exact
		// names.
		single_createattr_UserGroup_userDiscountGroup();
		single_createattr_UserGroup_userPriceGroup();
		single_createattr_UserGroup_userTaxGroup();
		// AbstractOrder receives the three user group enumerations and AbstractOrderEntry the
		// three product group enumerations. All six attributes pass 31.
		single_createattr_AbstractOrder_Europe1PriceFactory_UDG();
		single_createattr_AbstractOrder_Europe1PriceFactory_UPG();
		single_createattr_AbstractOrder_Europe1PriceFactory_UTG();
		single_createattr_AbstractOrderEntry_Europe1PriceFactory_PPG();
		single_createattr_AbstractOrderEntry_Europe1PriceFactory_PTG();
		single_createattr_AbstractOrderEntry_Europe1PriceFactory_PDG();
		
		
		/*RELATIONS*/
		createRelationAttributes("User2OwnEurope1Discounts", false, "user", "User", true, 31, false, false, 0, "ownEurope1Discounts", "GlobalDiscountRow", true, 63, true, false, 0);
		// The relation creation above and the three calls here share one pattern. The source end
		// is user or product with 31, false, false, 0. The target end is ownEurope1Discounts,
		// ownEurope1Prices or ownEurope1Taxes with 63, true, false, 0. These qualifiers and values
		// must stay equal to those given to connectRelation in performCreateObjects.
		createRelationAttributes("Product2OwnEurope1Discounts", false, "product", "Product", true, 31, false, false, 0, "ownEurope1Discounts", "DiscountRow", true, 63, true, false, 0);
		createRelationAttributes("Product2OwnEurope1Prices", false, "product", "Product", true, 31, false, false, 0, "ownEurope1Prices", "PriceRow", true, 63, true, false, 0);
		createRelationAttributes("Product2OwnEurope1Taxes", false, "product", "Product", true, 31, false, false, 0, "ownEurope1Taxes", "TaxRow", true, 63, true, false, 0);
		
		/*REDECLARES*/
		
		single_createattr_AbstractDiscountRow_pg();
		// The redeclarations run after the relation attributes. pg and ug on AbstractDiscountRow,
		// PriceRow and TaxRow are narrowed from EnumerationValue to the group enumeration of their
		// kind. product is redeclared on each row type that is a relation target of Product, user
		// on GlobalDiscountRow, and GlobalDiscountRow also redeclares pg and product.
		single_createattr_AbstractDiscountRow_ug();
		single_createattr_DiscountRow_product();
		// GlobalDiscountRow keeps the types its parents already use, but passes 137 for pg and
		// product where PDTRow and AbstractDiscountRow pass 2073. user keeps the 27 it has on
		// PDTRow.
		single_createattr_GlobalDiscountRow_pg();
		single_createattr_GlobalDiscountRow_product();
		single_createattr_GlobalDiscountRow_user();
		// PriceRow narrows pg to ProductPriceGroup and ug to UserPriceGroup, keeping the 2073 and
		// 27 that PDTRow uses for those qualifiers.
		single_createattr_PriceRow_pg();
		single_createattr_PriceRow_ug();
		single_createattr_PriceRow_product();
		// TaxRow narrows pg to ProductTaxGroup and ug to UserTaxGroup, again keeping 2073 and 27.
		// product is redeclared with the same type and value as on PDTRow.
		single_createattr_TaxRow_pg();
		single_createattr_TaxRow_ug();
		single_createattr_TaxRow_product();
		
	}
	/**
	 * Every createPropertyAttribute wrapper passes null in the third and sixth slots and a null
	 * sqlColumnDefinitions map. Only the owning type, qualifier, value type and integer modifier
	 * differ between them. On PDTRow, product, pg and productId use 2073 and the other six stored
	 * properties use 27.
	 */
	public void single_createattr_PDTRow_product() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "product", null, "Product", 2073, null, sqlColumnDefinitions);
	} 
	/**
	 * pg is typed with the general EnumerationValue here. AbstractDiscountRow, PriceRow and TaxRow
	 * each redeclare it to their own group enumeration.
	 */
	public void single_createattr_PDTRow_pg() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "pg", null, "EnumerationValue", 2073, null, sqlColumnDefinitions);
	} 
	/**
	 * Stored as java.lang.Long, like userMatchQualifier; PriceRow.matchValue, by contrast, is a
	 * java.lang.Integer.
	 */
	public void single_createattr_PDTRow_productMatchQualifier() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "productMatchQualifier", null, "java.lang.Long", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * startTime and endTime are stored java.util.Date properties with identical arguments.
	 * dateRange, created next, is typed StandardDateRange but goes through createDynamicAttribute
	 * instead.
	 */
	public void single_createattr_PDTRow_startTime() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "startTime", null, "java.util.Date", 27, null, sqlColumnDefinitions);
	} 
	public void single_createattr_PDTRow_endTime() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "endTime", null, "java.util.Date", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * createDynamicAttribute takes the value type, then null and an integer, and never a column
	 * map. dateRange uses 11, the two absolute attributes use 29 and 25, discountString uses 9,
	 * and the four collection attributes use 47.
	 */
	public void single_createattr_PDTRow_dateRange() throws JaloBusinessException 
	{
		createDynamicAttribute("PDTRow", "dateRange", "de.hybris.platform.util.StandardDateRange", null, 11);
	} 
	/**
	 * user is typed User with 27 here. GlobalDiscountRow later redeclares it with the same type
	 * and the same 27.
	 */
	public void single_createattr_PDTRow_user() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "user", null, "User", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * ug is an EnumerationValue with 27. Each row type's redeclaration keeps 27 and only narrows
	 * the enumeration type.
	 */
	public void single_createattr_PDTRow_ug() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "ug", null, "EnumerationValue", 27, null, sqlColumnDefinitions);
	} 
	public void single_createattr_PDTRow_userMatchQualifier() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "userMatchQualifier", null, "java.lang.Long", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * productId is a java.lang.String stored with 2073, the same value as product and pg on
	 * PDTRow.
	 */
	public void single_createattr_PDTRow_productId() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PDTRow", "productId", null, "java.lang.String", 2073, null, sqlColumnDefinitions);
	} 
	/**
	 * currency passes 27 here and on TaxRow. PriceRow's currency passes 2067 instead, so the three
	 * currency attributes are not interchangeable.
	 */
	public void single_createattr_AbstractDiscountRow_currency() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractDiscountRow", "currency", null, "Currency", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * discount is typed Discount with 2065. TaxRow.tax, typed Tax, is the only other attribute
	 * that uses 2065.
	 */
	public void single_createattr_AbstractDiscountRow_discount() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractDiscountRow", "discount", null, "Discount", 2065, null, sqlColumnDefinitions);
	} 
	/**
	 * Narrows pg from EnumerationValue to ProductDiscountGroup while keeping PDTRow's 2073.
	 * DiscountRow inherits this, and GlobalDiscountRow redeclares it again with 137.
	 */
	public void single_createattr_AbstractDiscountRow_pg() throws JaloBusinessException 
	{
		redeclareAttribute("AbstractDiscountRow", "pg", "ProductDiscountGroup", 2073);
	} 
	/**
	 * absolute is dynamic with 29. performCreateObjects binds it to
	 * abstractDiscountRowAbsoluteHandler, and TaxRow creates a separate absolute with 25.
	 */
	public void single_createattr_AbstractDiscountRow_absolute() throws JaloBusinessException 
	{
		createDynamicAttribute("AbstractDiscountRow", "absolute", "java.lang.Boolean", null, 29);
	} 
	/**
	 * Narrows ug to UserDiscountGroup with the same 27 used on PDTRow.
	 */
	public void single_createattr_AbstractDiscountRow_ug() throws JaloBusinessException 
	{
		redeclareAttribute("AbstractDiscountRow", "ug", "UserDiscountGroup", 27);
	} 
	/**
	 * value is a java.lang.Double with 27, the same type and value as TaxRow.value.
	 */
	public void single_createattr_AbstractDiscountRow_value() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractDiscountRow", "value", null, "java.lang.Double", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * discountString is a dynamic java.lang.String with 9, bound in performCreateObjects to
	 * abstractDiscountRowDiscountStringHandler.
	 */
	public void single_createattr_AbstractDiscountRow_discountString() throws JaloBusinessException 
	{
		createDynamicAttribute("AbstractDiscountRow", "discountString", "java.lang.String", null, 9);
	} 
	/**
	 * catalogVersion passes 31 on all three catalog row types. That is the same value as every
	 * group attribute added to Product, User, UserGroup, AbstractOrder and AbstractOrderEntry.
	 */
	public void single_createattr_DiscountRow_catalogVersion() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("DiscountRow", "catalogVersion", null, "CatalogVersion", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * asTargetPrice exists only on DiscountRow; GlobalDiscountRow has no counterpart.
	 */
	public void single_createattr_DiscountRow_asTargetPrice() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("DiscountRow", "asTargetPrice", null, "java.lang.Boolean", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * Redeclares product with the same Product type and 2073 that PDTRow gave it. DiscountRow is
	 * the target of the Product2OwnEurope1Discounts relation whose source qualifier is also
	 * product.
	 */
	public void single_createattr_DiscountRow_product() throws JaloBusinessException 
	{
		redeclareAttribute("DiscountRow", "product", "Product", 2073);
	} 
	/**
	 * GlobalDiscountRow's three redeclarations keep their types, so only the modifier value can
	 * differ from the parent: 137 replaces 2073 for pg and product.
	 */
	public void single_createattr_GlobalDiscountRow_pg() throws JaloBusinessException 
	{
		redeclareAttribute("GlobalDiscountRow", "pg", "ProductDiscountGroup", 137);
	} 
	public void single_createattr_GlobalDiscountRow_product() throws JaloBusinessException 
	{
		redeclareAttribute("GlobalDiscountRow", "product", "Product", 137);
	} 
	/**
	 * user keeps type User and 27. User2OwnEurope1Discounts, whose source qualifier is user,
	 * points at GlobalDiscountRow.
	 */
	public void single_createattr_GlobalDiscountRow_user() throws JaloBusinessException 
	{
		redeclareAttribute("GlobalDiscountRow", "user", "User", 27);
	} 
	/**
	 * PriceRow.catalogVersion matches DiscountRow's and TaxRow's in type and value.
	 */
	public void single_createattr_PriceRow_catalogVersion() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "catalogVersion", null, "CatalogVersion", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * matchValue is a java.lang.Integer with 27. It sits apart from the 2067 group of PriceRow
	 * attributes that follows.
	 */
	public void single_createattr_PriceRow_matchValue() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "matchValue", null, "java.lang.Integer", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * currency, minqtd, net, price, unit and unitFactor on PriceRow all pass 2067, a value no
	 * PDTRow or AbstractDiscountRow attribute uses.
	 */
	public void single_createattr_PriceRow_currency() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "currency", null, "Currency", 2067, null, sqlColumnDefinitions);
	} 
	/**
	 * minqtd is a java.lang.Long. performCreateObjects gives it a default of 1.
	 */
	public void single_createattr_PriceRow_minqtd() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "minqtd", null, "java.lang.Long", 2067, null, sqlColumnDefinitions);
	} 
	/**
	 * net is a java.lang.Boolean defaulting to false in performCreateObjects. It is part of
	 * PriceRow's unique key list.
	 */
	public void single_createattr_PriceRow_net() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "net", null, "java.lang.Boolean", 2067, null, sqlColumnDefinitions);
	} 
	/**
	 * Narrows pg to ProductPriceGroup with 2073, as on PDTRow.
	 */
	public void single_createattr_PriceRow_pg() throws JaloBusinessException 
	{
		redeclareAttribute("PriceRow", "pg", "ProductPriceGroup", 2073);
	} 
	/**
	 * price is a java.lang.Double with 2067. Unlike minqtd, net and unitFactor, it gets no default
	 * in performCreateObjects.
	 */
	public void single_createattr_PriceRow_price() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "price", null, "java.lang.Double", 2067, null, sqlColumnDefinitions);
	} 
	public void single_createattr_PriceRow_ug() throws JaloBusinessException 
	{
		redeclareAttribute("PriceRow", "ug", "UserPriceGroup", 27);
	} 
	/**
	 * unit is typed Unit with 2067 and is part of PriceRow's unique key list.
	 */
	public void single_createattr_PriceRow_unit() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "unit", null, "Unit", 2067, null, sqlColumnDefinitions);
	} 
	/**
	 * unitFactor is a java.lang.Integer with 2067, defaulting to 1 in performCreateObjects.
	 */
	public void single_createattr_PriceRow_unitFactor() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "unitFactor", null, "java.lang.Integer", 2067, null, sqlColumnDefinitions);
	} 
	/**
	 * giveAwayPrice is the only attribute in this class that passes 23. It defaults to false.
	 */
	public void single_createattr_PriceRow_giveAwayPrice() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "giveAwayPrice", null, "java.lang.Boolean", 23, null, sqlColumnDefinitions);
	} 
	/**
	 * channel is the only attribute that passes 2075. Its type PriceRowChannel is filled with
	 * desktop and mobile in performCreateObjects.
	 */
	public void single_createattr_PriceRow_channel() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("PriceRow", "channel", null, "PriceRowChannel", 2075, null, sqlColumnDefinitions);
	} 
	/**
	 * Redeclares product on PriceRow with Product and 2073, the target side of
	 * Product2OwnEurope1Prices.
	 */
	public void single_createattr_PriceRow_product() throws JaloBusinessException 
	{
		redeclareAttribute("PriceRow", "product", "Product", 2073);
	} 
	/**
	 * TaxRow.catalogVersion matches the other two catalog row types in type and value.
	 */
	public void single_createattr_TaxRow_catalogVersion() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("TaxRow", "catalogVersion", null, "CatalogVersion", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * Narrows pg to ProductTaxGroup with 2073.
	 */
	public void single_createattr_TaxRow_pg() throws JaloBusinessException 
	{
		redeclareAttribute("TaxRow", "pg", "ProductTaxGroup", 2073);
	} 
	/**
	 * TaxRow.currency uses 27 like AbstractDiscountRow's, not PriceRow's 2067.
	 */
	public void single_createattr_TaxRow_currency() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("TaxRow", "currency", null, "Currency", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * TaxRow needs its own absolute, because it extends PDTRow and not AbstractDiscountRow. It
	 * passes 25 where the discount version passes 29, and is bound to taxRowAbsoluteHandler.
	 */
	public void single_createattr_TaxRow_absolute() throws JaloBusinessException 
	{
		createDynamicAttribute("TaxRow", "absolute", "java.lang.Boolean", null, 25);
	} 
	/**
	 * tax is typed Tax with 2065, mirroring AbstractDiscountRow.discount.
	 */
	public void single_createattr_TaxRow_tax() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("TaxRow", "tax", null, "Tax", 2065, null, sqlColumnDefinitions);
	} 
	/**
	 * Narrows ug to UserTaxGroup with 27.
	 */
	public void single_createattr_TaxRow_ug() throws JaloBusinessException 
	{
		redeclareAttribute("TaxRow", "ug", "UserTaxGroup", 27);
	} 
	/**
	 * TaxRow.value is a java.lang.Double with 27, like AbstractDiscountRow.value.
	 */
	public void single_createattr_TaxRow_value() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("TaxRow", "value", null, "java.lang.Double", 27, null, sqlColumnDefinitions);
	} 
	/**
	 * Redeclares product on TaxRow with Product and 2073, the target side of
	 * Product2OwnEurope1Taxes.
	 */
	public void single_createattr_TaxRow_product() throws JaloBusinessException 
	{
		redeclareAttribute("TaxRow", "product", "Product", 2073);
	} 
	/**
	 * All fifteen group attributes on Product, User, UserGroup, AbstractOrder and
	 * AbstractOrderEntry pass 31. Each is typed with one of the six group enumerations from
	 * performCreateTypes.
	 */
	public void single_createattr_Product_Europe1PriceFactory_PPG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "Europe1PriceFactory_PPG", null, "ProductPriceGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_Product_Europe1PriceFactory_PTG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "Europe1PriceFactory_PTG", null, "ProductTaxGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_Product_Europe1PriceFactory_PDG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("Product", "Europe1PriceFactory_PDG", null, "ProductDiscountGroup", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * The three Product collection attributes are dynamic with 47. Each gets a handler named after
	 * type and qualifier, such as Product_europe1PricesAttributeHandler, in performCreateObjects.
	 */
	public void single_createattr_Product_europe1Prices() throws JaloBusinessException 
	{
		createDynamicAttribute("Product", "europe1Prices", "PriceRowCollectionType", null, 47);
	} 
	public void single_createattr_Product_europe1Taxes() throws JaloBusinessException 
	{
		createDynamicAttribute("Product", "europe1Taxes", "TaxRowCollectionType", null, 47);
	} 
	public void single_createattr_Product_europe1Discounts() throws JaloBusinessException 
	{
		createDynamicAttribute("Product", "europe1Discounts", "DiscountRowCollectionType", null, 47);
	} 
	/**
	 * User gets the three user group enumerations under Europe1PriceFactory_ qualifiers, the same
	 * names AbstractOrder uses.
	 */
	public void single_createattr_User_Europe1PriceFactory_UDG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("User", "Europe1PriceFactory_UDG", null, "UserDiscountGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_User_Europe1PriceFactory_UPG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("User", "Europe1PriceFactory_UPG", null, "UserPriceGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_User_Europe1PriceFactory_UTG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("User", "Europe1PriceFactory_UTG", null, "UserTaxGroup", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * User.europe1Discounts is typed GlobalDiscountRowCollectionType with 47, matching the
	 * User2OwnEurope1Discounts relation, whose target is GlobalDiscountRow.
	 */
	public void single_createattr_User_europe1Discounts() throws JaloBusinessException 
	{
		createDynamicAttribute("User", "europe1Discounts", "GlobalDiscountRowCollectionType", null, 47);
	} 
	/**
	 * The three UserGroup attributes use plain qualifiers but the same user group enumerations and
	 * 31 as User.
	 */
	public void single_createattr_UserGroup_userDiscountGroup() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("UserGroup", "userDiscountGroup", null, "UserDiscountGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_UserGroup_userPriceGroup() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("UserGroup", "userPriceGroup", null, "UserPriceGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_UserGroup_userTaxGroup() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("UserGroup", "userTaxGroup", null, "UserTaxGroup", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * AbstractOrder's three attributes copy User's qualifiers, types and 31 exactly.
	 */
	public void single_createattr_AbstractOrder_Europe1PriceFactory_UDG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrder", "Europe1PriceFactory_UDG", null, "UserDiscountGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_AbstractOrder_Europe1PriceFactory_UPG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrder", "Europe1PriceFactory_UPG", null, "UserPriceGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_AbstractOrder_Europe1PriceFactory_UTG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrder", "Europe1PriceFactory_UTG", null, "UserTaxGroup", 31, null, sqlColumnDefinitions);
	} 
	/**
	 * AbstractOrderEntry's three attributes copy Product's qualifiers, types and 31 exactly.
	 */
	public void single_createattr_AbstractOrderEntry_Europe1PriceFactory_PPG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrderEntry", "Europe1PriceFactory_PPG", null, "ProductPriceGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_AbstractOrderEntry_Europe1PriceFactory_PTG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrderEntry", "Europe1PriceFactory_PTG", null, "ProductTaxGroup", 31, null, sqlColumnDefinitions);
	} 
	public void single_createattr_AbstractOrderEntry_Europe1PriceFactory_PDG() throws JaloBusinessException 
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("AbstractOrderEntry", "Europe1PriceFactory_PDG", null, "ProductDiscountGroup", 31, null, sqlColumnDefinitions);
	} 	
	
	/**
	 * Creates the enumeration values, connects the relations and sets the type and attribute properties.
	 */
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		
		/*ENUMDEFS*/
		createEnumerationValues("ProductTaxGroup", true, Arrays.asList( ));
		// Together with the line above, six group enumerations get an empty Arrays.asList(), so no
		// values are created for them here. All seven calls pass true as the second argument.
		createEnumerationValues("UserTaxGroup", true, Arrays.asList( ));
		createEnumerationValues("ProductPriceGroup", true, Arrays.asList( ));
		createEnumerationValues("UserPriceGroup", true, Arrays.asList( ));
		createEnumerationValues("ProductDiscountGroup", true, Arrays.asList( ));
		createEnumerationValues("UserDiscountGroup", true, Arrays.asList( ));
		// PriceRowChannel receives two values, desktop and mobile, in that list order.
		createEnumerationValues("PriceRowChannel", true, Arrays.asList("desktop", "mobile"));
		
		
		/*RELATIONDESCRIPTORS*/
		
		single_setRelAttributeProperties_User2OwnEurope1Discounts_source();
		// The four source-side methods run before the four target-side ones, and all eight run
		// before connectRelation. Each source method configures the row type's end, such as user
		// on GlobalDiscountRow. Each target method configures the ownEurope1… qualifier on Product
		// or User.
		single_setRelAttributeProperties_Product2OwnEurope1Discounts_source();
		single_setRelAttributeProperties_Product2OwnEurope1Prices_source();
		single_setRelAttributeProperties_Product2OwnEurope1Taxes_source();
		single_setRelAttributeProperties_User2OwnEurope1Discounts_target();
		single_setRelAttributeProperties_Product2OwnEurope1Discounts_target();
		single_setRelAttributeProperties_Product2OwnEurope1Prices_target();
		single_setRelAttributeProperties_Product2OwnEurope1Taxes_target();
		
		
		/*RELATIONS*/
		connectRelation("User2OwnEurope1Discounts", false, "user", "User", true, 31, "ownEurope1Discounts", "GlobalDiscountRow", true, 63, true, true);
		// Together with the line above, these calls repeat the relation code, both qualifiers,
		// both end types and the 31 and 63 values from createRelationAttributes, so a change to
		// either end must be made in both calls. Each ends with true, true.
		connectRelation("Product2OwnEurope1Discounts", false, "product", "Product", true, 31, "ownEurope1Discounts", "DiscountRow", true, 63, true, true);
		connectRelation("Product2OwnEurope1Prices", false, "product", "Product", true, 31, "ownEurope1Prices", "PriceRow", true, 63, true, true);
		connectRelation("Product2OwnEurope1Taxes", false, "product", "Product", true, 31, "ownEurope1Taxes", "TaxRow", true, 63, true, true);
		
		
		/*ATTRIBUTEDESCRIPTORS*/
		Map customPropsMap;
		
		// customPropsMap gets a new HashMap before every type. That keeps the catalog entries put
		// for DiscountRow, PriceRow and TaxRow from carrying over to the type configured next.
		customPropsMap = new HashMap();
		// All four created item types are configured with false, true, true and null; the only
		// difference between them is the map.
		setItemTypeProperties("PDTRow", false, true, true, null, customPropsMap);
		
		
		// Attribute properties follow their type's properties, in the order the attributes were
		// created in performModifyTypes, with the redeclared qualifiers placed among them.
		single_setAttributeProperties_PDTRow_product();
		single_setAttributeProperties_PDTRow_pg();
		single_setAttributeProperties_PDTRow_productMatchQualifier();
		single_setAttributeProperties_PDTRow_startTime();
		single_setAttributeProperties_PDTRow_endTime();
		single_setAttributeProperties_PDTRow_dateRange();
		single_setAttributeProperties_PDTRow_user();
		single_setAttributeProperties_PDTRow_ug();
		single_setAttributeProperties_PDTRow_userMatchQualifier();
		single_setAttributeProperties_PDTRow_productId();
		customPropsMap = new HashMap();
		// AbstractDiscountRow gets an empty map like PDTRow, so neither supertype carries catalog
		// keys.
		setItemTypeProperties("AbstractDiscountRow", false, true, true, null, customPropsMap);
		
		
		single_setAttributeProperties_AbstractDiscountRow_currency();
		single_setAttributeProperties_AbstractDiscountRow_discount();
		single_setAttributeProperties_AbstractDiscountRow_pg();
		single_setAttributeProperties_AbstractDiscountRow_absolute();
		single_setAttributeProperties_AbstractDiscountRow_ug();
		single_setAttributeProperties_AbstractDiscountRow_value();
		single_setAttributeProperties_AbstractDiscountRow_discountString();
		customPropsMap = new HashMap();
		// DiscountRow, PriceRow and TaxRow get the same six keys: catalogItemType true,
		// catalogVersionAttributeQualifier naming the catalogVersion attribute, a comma-separated
		// uniqueKeyAttributeQualifier list, two catalog.sync.default.root.type entries and the
		// restriction {product} IS NULL. DiscountRow's key list ends in discount, and its order
		// value is 7.
		customPropsMap.put("catalogItemType", java.lang.Boolean.TRUE);
		customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
		customPropsMap.put("uniqueKeyAttributeQualifier", "product,pg,user,ug,discount");
		customPropsMap.put("catalog.sync.default.root.type", java.lang.Boolean.TRUE);
		customPropsMap.put("catalog.sync.default.root.type.order", java.lang.Integer.valueOf( 7 ));
		customPropsMap.put("catalog.sync.root.type.restriction", "{product} IS NULL");
		setItemTypeProperties("DiscountRow", false, true, true, null, customPropsMap);
		
		
		single_setAttributeProperties_DiscountRow_catalogVersion();
		single_setAttributeProperties_DiscountRow_asTargetPrice();
		single_setAttributeProperties_DiscountRow_product();
		// GlobalDiscountRow gets a fresh empty map and has no catalogVersion attribute, so unlike
		// DiscountRow it carries none of the catalog keys.
		customPropsMap = new HashMap();
		setItemTypeProperties("GlobalDiscountRow", false, true, true, null, customPropsMap);
		
		
		single_setAttributeProperties_GlobalDiscountRow_pg();
		single_setAttributeProperties_GlobalDiscountRow_product();
		single_setAttributeProperties_GlobalDiscountRow_user();
		customPropsMap = new HashMap();
		customPropsMap.put("catalogItemType", java.lang.Boolean.TRUE);
		customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
		// PriceRow's key list adds unit, minqtd, currency and net to the shared product, pg, user,
		// ug prefix, and its order value is 5.
		customPropsMap.put("uniqueKeyAttributeQualifier", "product,pg,user,ug,unit,minqtd,currency,net");
		customPropsMap.put("catalog.sync.default.root.type", java.lang.Boolean.TRUE);
		customPropsMap.put("catalog.sync.default.root.type.order", java.lang.Integer.valueOf( 5 ));
		customPropsMap.put("catalog.sync.root.type.restriction", "{product} IS NULL");
		setItemTypeProperties("PriceRow", false, true, true, null, customPropsMap);
		
		
		single_setAttributeProperties_PriceRow_catalogVersion();
		single_setAttributeProperties_PriceRow_matchValue();
		single_setAttributeProperties_PriceRow_currency();
		single_setAttributeProperties_PriceRow_minqtd();
		single_setAttributeProperties_PriceRow_net();
		single_setAttributeProperties_PriceRow_pg();
		single_setAttributeProperties_PriceRow_price();
		single_setAttributeProperties_PriceRow_ug();
		single_setAttributeProperties_PriceRow_unit();
		single_setAttributeProperties_PriceRow_unitFactor();
		single_setAttributeProperties_PriceRow_giveAwayPrice();
		single_setAttributeProperties_PriceRow_channel();
		single_setAttributeProperties_PriceRow_product();
		customPropsMap = new HashMap();
		customPropsMap.put("catalogItemType", java.lang.Boolean.TRUE);
		customPropsMap.put("catalogVersionAttributeQualifier", "catalogVersion");
		// TaxRow's key list adds tax and starttime to the shared prefix. Across the three types
		// the order values run TaxRow 4, PriceRow 5, DiscountRow 7.
		customPropsMap.put("uniqueKeyAttributeQualifier", "product,pg,user,ug,tax,starttime");
		customPropsMap.put("catalog.sync.default.root.type", java.lang.Boolean.TRUE);
		customPropsMap.put("catalog.sync.default.root.type.order", java.lang.Integer.valueOf( 4 ));
		customPropsMap.put("catalog.sync.root.type.restriction", "{product} IS NULL");
		setItemTypeProperties("TaxRow", false, true, true, null, customPropsMap);
		
		
		single_setAttributeProperties_TaxRow_catalogVersion();
		single_setAttributeProperties_TaxRow_pg();
		single_setAttributeProperties_TaxRow_currency();
		single_setAttributeProperties_TaxRow_absolute();
		single_setAttributeProperties_TaxRow_tax();
		single_setAttributeProperties_TaxRow_ug();
		single_setAttributeProperties_TaxRow_value();
		single_setAttributeProperties_TaxRow_product();
		customPropsMap = new HashMap();
		// The five extended types go through changeMetaType with null and an empty map instead of
		// setItemTypeProperties. Each call is followed by the properties of the attributes this
		// initializer added to that type.
		changeMetaType("Product", null, customPropsMap);
		
		single_setAttributeProperties_Product_Europe1PriceFactory_PPG();
		single_setAttributeProperties_Product_Europe1PriceFactory_PTG();
		single_setAttributeProperties_Product_Europe1PriceFactory_PDG();
		// The three collection attributes come after the group attributes. Each call here passes
		// its handler name as the last argument.
		single_setAttributeProperties_Product_europe1Prices();
		single_setAttributeProperties_Product_europe1Taxes();
		single_setAttributeProperties_Product_europe1Discounts();
		customPropsMap = new HashMap();
		// User's group attributes and its dynamic europe1Discounts follow this call.
		changeMetaType("User", null, customPropsMap);
		
		single_setAttributeProperties_User_Europe1PriceFactory_UDG();
		single_setAttributeProperties_User_Europe1PriceFactory_UPG();
		single_setAttributeProperties_User_Europe1PriceFactory_UTG();
		// europe1Discounts is the only User attribute with a handler name.
		single_setAttributeProperties_User_europe1Discounts();
		customPropsMap = new HashMap();
		// UserGroup gets no handler names; all three of its attributes are stored properties.
		changeMetaType("UserGroup", null, customPropsMap);
		
		single_setAttributeProperties_UserGroup_userDiscountGroup();
		single_setAttributeProperties_UserGroup_userPriceGroup();
		single_setAttributeProperties_UserGroup_userTaxGroup();
		customPropsMap = new HashMap();
		// AbstractOrder gets the properties of its three user group attributes.
		changeMetaType("AbstractOrder", null, customPropsMap);
		
		single_setAttributeProperties_AbstractOrder_Europe1PriceFactory_UDG();
		single_setAttributeProperties_AbstractOrder_Europe1PriceFactory_UPG();
		single_setAttributeProperties_AbstractOrder_Europe1PriceFactory_UTG();
		customPropsMap = new HashMap();
		// AbstractOrderEntry gets the properties of its three product group attributes, the last
		// attribute block before the default type properties.
		changeMetaType("AbstractOrderEntry", null, customPropsMap);
		
		single_setAttributeProperties_AbstractOrderEntry_Europe1PriceFactory_PPG();
		single_setAttributeProperties_AbstractOrderEntry_Europe1PriceFactory_PTG();
		single_setAttributeProperties_AbstractOrderEntry_Europe1PriceFactory_PDG();
		
		
		/*TYPE DESC*/setDefaultProperties("PriceRowCollectionType", true, false, null);
		// Together with the line above, the four collection types pass true then false. The seven
		// enumeration types below pass true twice, and every call ends with null.
		setDefaultProperties("TaxRowCollectionType", true, false, null);
		setDefaultProperties("DiscountRowCollectionType", true, false, null);
		setDefaultProperties("GlobalDiscountRowCollectionType", true, false, null);
		// One call per enumeration created in performCreateTypes, in the same order as there.
		setDefaultProperties("ProductTaxGroup", true, true, null);
		setDefaultProperties("UserTaxGroup", true, true, null);
		setDefaultProperties("ProductPriceGroup", true, true, null);
		setDefaultProperties("UserPriceGroup", true, true, null);
		setDefaultProperties("ProductDiscountGroup", true, true, null);
		setDefaultProperties("UserDiscountGroup", true, true, null);
		setDefaultProperties("PriceRowChannel", true, true, null);
		
	}
	
	
	/**
	 * Every setAttributeProperties wrapper builds a fresh empty HashMap and passes false, a
	 * default value, its source text, null, true, true, null, the map and a handler name. For most
	 * attributes the default, its text and the handler are all null.
	 */
	public void single_setAttributeProperties_PDTRow_product() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * pg is configured on PDTRow here, and separately again for each row type that redeclares it.
	 */
	public void single_setAttributeProperties_PDTRow_pg() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "pg", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PDTRow_productMatchQualifier() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "productMatchQualifier", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PDTRow_startTime() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "startTime", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PDTRow_endTime() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "endTime", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * dateRange is the only PDTRow attribute with a handler name, pdtDateRangeHandler. All eight
	 * dynamic attributes get a name in this last slot, and every stored property passes null.
	 */
	public void single_setAttributeProperties_PDTRow_dateRange() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "dateRange", false, null, null, null, true, true, null, customPropsMap, "pdtDateRangeHandler");
	}
	public void single_setAttributeProperties_PDTRow_user() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PDTRow_ug() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "ug", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PDTRow_userMatchQualifier() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "userMatchQualifier", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PDTRow_productId() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PDTRow", "productId", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractDiscountRow_currency() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDiscountRow", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractDiscountRow_discount() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDiscountRow", "discount", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractDiscountRow_pg() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDiscountRow", "pg", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * abstractDiscountRowAbsoluteHandler is set once on AbstractDiscountRow and is not repeated
	 * for DiscountRow or GlobalDiscountRow. TaxRow names its own taxRowAbsoluteHandler.
	 */
	public void single_setAttributeProperties_AbstractDiscountRow_absolute() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDiscountRow", "absolute", false, null, null, null, true, true, null, customPropsMap, "abstractDiscountRowAbsoluteHandler");
	}
	public void single_setAttributeProperties_AbstractDiscountRow_ug() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDiscountRow", "ug", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractDiscountRow_value() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDiscountRow", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * discountString is bound to abstractDiscountRowDiscountStringHandler. It is the only discount
	 * row attribute besides absolute with a handler.
	 */
	public void single_setAttributeProperties_AbstractDiscountRow_discountString() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractDiscountRow", "discountString", false, null, null, null, true, true, null, customPropsMap, "abstractDiscountRowDiscountStringHandler");
	}
	public void single_setAttributeProperties_DiscountRow_catalogVersion() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DiscountRow", "catalogVersion", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_DiscountRow_asTargetPrice() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DiscountRow", "asTargetPrice", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * Passes the same arguments as
	 * single_setRelAttributeProperties_Product2OwnEurope1Discounts_source, so DiscountRow.product
	 * is configured twice. An edit to one call should be made in the other.
	 */
	public void single_setAttributeProperties_DiscountRow_product() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DiscountRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_GlobalDiscountRow_pg() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("GlobalDiscountRow", "pg", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_GlobalDiscountRow_product() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("GlobalDiscountRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * GlobalDiscountRow.user is configured here and again, identically, by
	 * single_setRelAttributeProperties_User2OwnEurope1Discounts_source.
	 */
	public void single_setAttributeProperties_GlobalDiscountRow_user() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("GlobalDiscountRow", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_catalogVersion() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "catalogVersion", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_matchValue() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "matchValue", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_currency() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * minqtd defaults to Long 1, given both as the object and as the text Long.valueOf(1L). If one
	 * form is changed, the other must be changed to describe the same value.
	 */
	public void single_setAttributeProperties_PriceRow_minqtd() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "minqtd", false, java.lang.Long.valueOf(1L), "Long.valueOf(1L)", null, true, true, null, customPropsMap, null);
	}
	/**
	 * net defaults to false, given as Boolean.valueOf(false) in both object and text form.
	 */
	public void single_setAttributeProperties_PriceRow_net() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "net", false, java.lang.Boolean.valueOf(false), "Boolean.valueOf(false)", null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_pg() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "pg", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_price() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "price", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_ug() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "ug", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_unit() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "unit", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * unitFactor defaults to Integer 1, with the matching text Integer.valueOf(1).
	 */
	public void single_setAttributeProperties_PriceRow_unitFactor() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "unitFactor", false, java.lang.Integer.valueOf(1), "Integer.valueOf(1)", null, true, true, null, customPropsMap, null);
	}
	/**
	 * giveAwayPrice also defaults to false, but its text form is java.lang.Boolean.FALSE rather
	 * than the Boolean.valueOf(false) used for net. Both name the same Boolean value.
	 */
	public void single_setAttributeProperties_PriceRow_giveAwayPrice() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "giveAwayPrice", false, java.lang.Boolean.valueOf(false), "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_PriceRow_channel() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "channel", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * PriceRow.product is also configured with identical arguments by
	 * single_setRelAttributeProperties_Product2OwnEurope1Prices_source.
	 */
	public void single_setAttributeProperties_PriceRow_product() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_TaxRow_catalogVersion() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "catalogVersion", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_TaxRow_pg() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "pg", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_TaxRow_currency() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "currency", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_TaxRow_absolute() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "absolute", false, null, null, null, true, true, null, customPropsMap, "taxRowAbsoluteHandler");
	}
	public void single_setAttributeProperties_TaxRow_tax() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "tax", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_TaxRow_ug() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "ug", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_TaxRow_value() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * TaxRow.product is also configured with identical arguments by
	 * single_setRelAttributeProperties_Product2OwnEurope1Taxes_source.
	 */
	public void single_setAttributeProperties_TaxRow_product() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Product_Europe1PriceFactory_PPG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "Europe1PriceFactory_PPG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Product_Europe1PriceFactory_PTG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "Europe1PriceFactory_PTG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_Product_Europe1PriceFactory_PDG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "Europe1PriceFactory_PDG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * Product_europe1PricesAttributeHandler follows a TypeName_qualifierAttributeHandler pattern.
	 * The row type handlers use camel-case names instead.
	 */
	public void single_setAttributeProperties_Product_europe1Prices() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "europe1Prices", false, null, null, null, true, true, null, customPropsMap, "Product_europe1PricesAttributeHandler");
	}
	public void single_setAttributeProperties_Product_europe1Taxes() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "europe1Taxes", false, null, null, null, true, true, null, customPropsMap, "Product_europe1TaxesAttributeHandler");
	}
	public void single_setAttributeProperties_Product_europe1Discounts() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "europe1Discounts", false, null, null, null, true, true, null, customPropsMap, "Product_europe1DiscountsAttributeHandler");
	}
	public void single_setAttributeProperties_User_Europe1PriceFactory_UDG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "Europe1PriceFactory_UDG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_User_Europe1PriceFactory_UPG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "Europe1PriceFactory_UPG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_User_Europe1PriceFactory_UTG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "Europe1PriceFactory_UTG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * User_europe1DiscountsAttributeHandler follows the same naming pattern as the three Product
	 * collection handlers.
	 */
	public void single_setAttributeProperties_User_europe1Discounts() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "europe1Discounts", false, null, null, null, true, true, null, customPropsMap, "User_europe1DiscountsAttributeHandler");
	}
	public void single_setAttributeProperties_UserGroup_userDiscountGroup() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserGroup", "userDiscountGroup", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_UserGroup_userPriceGroup() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserGroup", "userPriceGroup", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_UserGroup_userTaxGroup() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("UserGroup", "userTaxGroup", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractOrder_Europe1PriceFactory_UDG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder", "Europe1PriceFactory_UDG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractOrder_Europe1PriceFactory_UPG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder", "Europe1PriceFactory_UPG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractOrder_Europe1PriceFactory_UTG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrder", "Europe1PriceFactory_UTG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractOrderEntry_Europe1PriceFactory_PPG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrderEntry", "Europe1PriceFactory_PPG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractOrderEntry_Europe1PriceFactory_PTG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrderEntry", "Europe1PriceFactory_PTG", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setAttributeProperties_AbstractOrderEntry_Europe1PriceFactory_PDG() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("AbstractOrderEntry", "Europe1PriceFactory_PDG", false, null, null, null, true, true, null, customPropsMap, null);
	}	
	/**
	 * The source side configures the row type, not User: here GlobalDiscountRow.user, with no
	 * default and no handler.
	 */
	public void single_setRelAttributeProperties_User2OwnEurope1Discounts_source() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("GlobalDiscountRow", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * ownEurope1Discounts on User is added by no createPropertyAttribute or createDynamicAttribute
	 * call in this class. It appears only as a qualifier in createRelationAttributes and
	 * connectRelation.
	 */
	public void single_setRelAttributeProperties_User2OwnEurope1Discounts_target() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("User", "ownEurope1Discounts", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_Product2OwnEurope1Discounts_source() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("DiscountRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * Product.ownEurope1Discounts is a relation end distinct from the dynamic
	 * Product.europe1Discounts, and unlike that attribute it gets no handler name.
	 */
	public void single_setRelAttributeProperties_Product2OwnEurope1Discounts_target() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "ownEurope1Discounts", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_Product2OwnEurope1Prices_source() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("PriceRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * ownEurope1Prices and the dynamic europe1Prices are separate qualifiers on Product and are
	 * configured by separate methods, this one without a handler.
	 */
	public void single_setRelAttributeProperties_Product2OwnEurope1Prices_target() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "ownEurope1Prices", false, null, null, null, true, true, null, customPropsMap, null);
	}
	public void single_setRelAttributeProperties_Product2OwnEurope1Taxes_source() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("TaxRow", "product", false, null, null, null, true, true, null, customPropsMap, null);
	}
	/**
	 * Last of the eight relation descriptor methods. performCreateObjects calls it after all four
	 * source-side methods and before any connectRelation call.
	 */
	public void single_setRelAttributeProperties_Product2OwnEurope1Taxes_target() throws JaloBusinessException 
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties("Product", "ownEurope1Taxes", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
}
