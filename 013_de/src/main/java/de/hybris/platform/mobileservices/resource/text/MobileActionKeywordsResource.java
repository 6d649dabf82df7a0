/*
 * Exposes the keyword collection under /mobileactionkeywords, with GET for the whole set built
 * through MobileActionKeywordsDTO, POST for creating one keyword from a DTO, and a path segment
 * routing to a single MobileActionKeywordResource.
 */
package de.hybris.platform.mobileservices.resource.text;

@javax.ws.rs.Path("/mobileactionkeywords")
public class MobileActionKeywordsResource
		extends
		de.hybris.platform.webservices.AbstractCollectionResource<java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileActionKeywordModel>> {

	public MobileActionKeywordsResource() {
		super("MobileActionKeyword");
	}

	@javax.ws.rs.GET
	public javax.ws.rs.core.Response getAllMobileActionKeywords() {
		return createGetResponse().build(
				de.hybris.platform.mobileservices.dto.text.MobileActionKeywordsDTO.class);
	}

	@javax.ws.rs.Path("{mobileactionkeyword}")
	public de.hybris.platform.webservices.AbstractYResource getMobileActionKeywordResource(
			@javax.ws.rs.PathParam("mobileactionkeyword") final String resId) {
		// The child comes from resourceCtx and receives the segment as id and this collection as
		// parent, and prepareJaloSession runs before it is returned to JAX-RS for further
		// matching.
		final de.hybris.platform.mobileservices.resource.text.MobileActionKeywordResource extentResource = this.resourceCtx
				.getResource(de.hybris.platform.mobileservices.resource.text.MobileActionKeywordResource.class);
		extentResource.setResourceId(resId);
		extentResource.setParentResource(this);
		super.prepareJaloSession();
		return extentResource;
	}

	public java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileActionKeywordModel> getMobileActionKeywordsCollection() {
		return super.getResourceValue();
	}

	/**
	 * POST targets the collection path itself, and its body is a single keyword DTO, not a
	 * MobileActionKeywordsDTO list.
	 */
	@javax.ws.rs.POST
	public javax.ws.rs.core.Response postMobileActionKeyword(
			final de.hybris.platform.mobileservices.dto.text.MobileActionKeywordDTO value) {
		return createPostResponse(value).build();
	}

	public void setMobileActionKeywordsCollection(
			final java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileActionKeywordModel> val) {
		super.setResourceValue(val);
	}

}
