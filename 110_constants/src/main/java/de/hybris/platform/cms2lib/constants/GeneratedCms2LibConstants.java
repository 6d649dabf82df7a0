/*
 * Holds string constants for the cms2lib extension, stored under the name in EXTENSIONNAME.
 * Attribute names are grouped by owning type, enumeration value codes by enumeration, and relation
 * and type names sit in their own groups. The nested static classes only group names; none holds
 * mutable state, and no call order applies.
 */
package de.hybris.platform.cms2lib.constants;

/**
 * Marked deprecated, so compilers warn wherever the class or its members are referenced.
 */
@Deprecated
public class GeneratedCms2LibConstants
{
	/**
	 * Unlike the other fields, this is a plain literal and so a compile-time constant, which Java
	 * inlines into the classes that reference it.
	 */
	public static final String EXTENSIONNAME = "cms2lib";
	
	/**
	 * The protected constructor stops callers outside the package from creating instances, except
	 * through a subclass, which also inherits the nested groups.
	 */
	protected GeneratedCms2LibConstants()
	{
	}
	
	
	/**
	 * Grouped by owning type, so the same attribute name can appear in more than one group. For
	 * example, "productListComponents" is defined under both Category and Product without a name
	 * clash.
	 */
	public static class Attributes
	{
		public static class Category
		{
			/**
			 * Calling intern() on a literal returns the pooled instance, so the value equals the
			 * literal by reference. Because it is a method call, the field is not a compile-time
			 * constant: it is read at run time rather than inlined, and it cannot serve as a
			 * switch case label.
			 */
			public static final String PRODUCTCAROUSELCOMPONENTS = "productCarouselComponents".intern();
			public static final String PRODUCTLISTCOMPONENTS = "productListComponents".intern();
		}
		
		public static class Product
		{
			public static final String PRODUCTDETAILCOMPONENTS = "productDetailComponents".intern();
			public static final String PRODUCTLISTCOMPONENTS = "productListComponents".intern();
			public static final String PRODUCTCAROUSELCOMPONENTS = "productCarouselComponents".intern();
		}
		
		public static class ContentPage
		{
			public static final String BANNERCOMPONETS = "bannerComponets".intern();
			public static final String FLASHCOMPONENTS = "flashComponents".intern();
		}
		
	}
	
	/**
	 * Each group is named after an enumeration whose own name is also listed in TC; for example,
	 * FlashQuality matches TC.FLASHQUALITY. The fields hold that enumeration's value codes.
	 */
	public static class Enumerations
	{
		public static class CarouselScroll
		{
			public static final String ALLVISIBLE = "allVisible".intern();
			public static final String ONE = "one".intern();
		}
		
		public static class ProductListLayouts
		{
			public static final String LISTVIEWLAYOUT = "listViewLayout".intern();
			public static final String THUMBVIEWLAYOUT = "thumbViewLayout".intern();
		}
		
		public static class FlashQuality
		{
			public static final String BEST = "best".intern();
			public static final String HIGH = "high".intern();
			public static final String MEDIUM = "medium".intern();
			public static final String AUTOHIGH = "autohigh".intern();
			public static final String AUTOLOW = "autolow".intern();
			public static final String LOW = "low".intern();
		}
		
		public static class FlashSalign
		{
			public static final String TL = "tl".intern();
			public static final String R = "r".intern();
			public static final String L = "l".intern();
			public static final String TR = "tr".intern();
			public static final String T = "t".intern();
		}
		
		public static class RotatingImagesComponentEffect
		{
			public static final String ZOOM = "zoom".intern();
			public static final String TURNDOWN = "turnDown".intern();
			public static final String CURTAINX = "curtainX".intern();
			public static final String FADE = "fade".intern();
		}
		
		public static class FlashWmode
		{
			public static final String OPAQUE = "opaque".intern();
			public static final String WINDOW = "window".intern();
			public static final String TRANSPARENT = "transparent".intern();
		}
		
		public static class FlashScale
		{
			public static final String EXACTFIT = "exactfit".intern();
			public static final String NOORDER = "noorder".intern();
			public static final String DEFAULT = "default".intern();
		}
		
	}
	
	/**
	 * Holds relation names, which start with an upper-case letter, unlike the attribute names
	 * above.
	 */
	public static class Relations
	{
		public static final String PRODUCTDETAILCOMPONENTSFORPRODUCT = "ProductDetailComponentsForProduct".intern();
		public static final String PRODUCTLISTCOMPONENTSFORCATEGORY = "ProductListComponentsForCategory".intern();
		public static final String PRODUCTSFORPRODUCTLISTCOMPONENT = "ProductsForProductListComponent".intern();
		public static final String CATEGORIESFORPRODUCTCAROUSELCOMPONENT = "CategoriesForProductCarouselComponent".intern();
		public static final String BANNERSFORCONTENTPAGE = "BannersForContentPage".intern();
		public static final String PRODUCTSFORPRODUCTCAROUSELCOMPONENT = "ProductsForProductCarouselComponent".intern();
		public static final String FLASHCOMPONENTSFORCONTENTPAGE = "FlashComponentsForContentPage".intern();
		public static final String BANNERSFORROTATINGCOMPONENT = "BannersForRotatingComponent".intern();
	}
	
	/**
	 * Lists type names, covering both the component types and the enumerations from the
	 * Enumerations group.
	 */
	public static class TC
	{
		public static final String FLASHWMODE = "FlashWmode".intern();
		public static final String CAROUSELSCROLL = "CarouselScroll".intern();
		public static final String PRODUCTLISTLAYOUTS = "ProductListLayouts".intern();
		public static final String FLASHSCALE = "FlashScale".intern();
		public static final String PRODUCTLISTCOMPONENT = "ProductListComponent".intern();
		public static final String PRODUCTCAROUSELCOMPONENT = "ProductCarouselComponent".intern();
		public static final String ROTATINGIMAGESCOMPONENTEFFECT = "RotatingImagesComponentEffect".intern();
		public static final String FLASHCOMPONENT = "FlashComponent".intern();
		public static final String ABSTRACTBANNERCOMPONENT = "AbstractBannerComponent".intern();
		public static final String FLASHQUALITY = "FlashQuality".intern();
		public static final String PRODUCTDETAILCOMPONENT = "ProductDetailComponent".intern();
		public static final String BANNERCOMPONENT = "BannerComponent".intern();
		public static final String FLASHSALIGN = "FlashSalign".intern();
		public static final String ROTATINGIMAGESCOMPONENT = "RotatingImagesComponent".intern();
	}
	
}
