/*
 * String constants for the voucher extension, grouped by kind into nested holders: type codes in
 * TC, the applied-voucher-codes attribute of AbstractOrder in Attributes, and relation names in
 * Relations. VoucherConstants extends this class, so the same names can be reached through either
 * class. Nothing in it holds state or runs logic.
 */
package de.hybris.platform.voucher.constants;

@Deprecated
public class GeneratedVoucherConstants
{
	public static final String EXTENSIONNAME = "voucher";

	/**
	 * Protected rather than private so that VoucherConstants can extend this class; code outside
	 * the class hierarchy and package still cannot create instances.
	 */
	protected GeneratedVoucherConstants() //NOPMD
	{
		// constant holder, not meant to be instantiated directly
	}

	/**
	 * Type codes for the voucher and restriction item types, each equal to its type name.
	 */
	public static class TC
	{
		public static final String ORDERRESTRICTION = "OrderRestriction".intern(); // type 'OrderRestriction'
		public static final String REGULARCUSTOMERORDERTOTALRESTRICTION = "RegularCustomerOrderTotalRestriction".intern(); // type 'RegularCustomerOrderTotalRestriction'
		public static final String SERIALVOUCHER = "SerialVoucher".intern(); // type 'SerialVoucher'
		public static final String PROMOTIONVOUCHER = "PromotionVoucher".intern(); // type 'PromotionVoucher'
		public static final String VOUCHERINVALIDATION = "VoucherInvalidation".intern(); // type 'VoucherInvalidation'
		public static final String USERRESTRICTION = "UserRestriction".intern(); // type 'UserRestriction'
		public static final String REGULARCUSTOMERORDERQUANTITYRESTRICTION = "RegularCustomerOrderQuantityRestriction".intern(); // type 'RegularCustomerOrderQuantityRestriction'
		public static final String RESTRICTION = "Restriction".intern(); // type 'Restriction'
		public static final String PRODUCTQUANTITYRESTRICTION = "ProductQuantityRestriction".intern(); // type 'ProductQuantityRestriction'
		public static final String VOUCHER = "Voucher".intern(); // type 'Voucher'
		public static final String DATERESTRICTION = "DateRestriction".intern(); // type 'DateRestriction'
		public static final String NEWCUSTOMERRESTRICTION = "NewCustomerRestriction".intern(); // type 'NewCustomerRestriction'
		public static final String PRODUCTRESTRICTION = "ProductRestriction".intern(); // type 'ProductRestriction'
		public static final String PRODUCTCATEGORYRESTRICTION = "ProductCategoryRestriction".intern(); // type 'ProductCategoryRestriction'
	}

	/**
	 * Attribute qualifiers, nested by the type that owns them.
	 */
	public static class Attributes
	{
		public static class AbstractOrder
		{
			public static final String APPLIEDVOUCHERCODES = "appliedVoucherCodes".intern(); // attribute 'AbstractOrder.appliedVoucherCodes'
		}
	}

	/**
	 * Names of the relations that link vouchers to their invalidations and to their restrictions.
	 */
	public static class Relations
	{
		public static final String VOUCHERINVALIDATIONSRELATION = "VoucherInvalidationsRelation".intern(); // relation 'VoucherInvalidationsRelation'
		public static final String VOUCHERRESTRICTIONSRELATION = "VoucherRestrictionsRelation".intern(); // relation 'VoucherRestrictionsRelation'
	}

}
