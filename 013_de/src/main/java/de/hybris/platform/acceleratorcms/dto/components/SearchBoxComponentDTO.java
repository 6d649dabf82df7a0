package de.hybris.platform.acceleratorcms.dto.components;

import de.hybris.platform.acceleratorcms.model.components.SearchBoxComponentModel;
import de.hybris.platform.cms2.dto.contents.components.SimpleCMSComponentDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO for <code>SearchBoxComponentModel</code>
 */
@GraphNode(factory = GenericNodeFactory.class, target = SearchBoxComponentModel.class,
        uidProperties = {"uid"})
@XmlRootElement(name = "searchboxcomponent")
public class SearchBoxComponentDTO extends SimpleCMSComponentDTO
{
	// The three flags are primitive booleans and read false until set. An unset flag therefore
	// looks the same as one explicitly set to false, and only modifiedPropsSet tells them apart.
	// The four Integer limits, by contrast, stay null until set.
	private boolean _displaySuggestions;

	// Null here means no value was given. Unboxing it into an int, directly or through arithmetic,
	// throws a NullPointerException, so readers should check for null first.
	private Integer _minCharactersBeforeRequest;

	private boolean _displayProductImages;

	private Integer _waitTimeBeforeRequest;

	private Integer _maxSuggestions;

	private boolean _displayProducts;

	private Integer _maxProducts;

	/**
	 * @return maxProducts <i>Generated property</i> for <code>SearchBoxComponentDTO.maxProducts</code> property defined
	 * at extension <code>acceleratorcms</code>.
	 */
	public Integer getMaxProducts()
	{
		return _maxProducts;
	}

	/**
	 * @return maxSuggestions <i>Generated property</i> for <code>SearchBoxComponentDTO.maxSuggestions</code> property
	 * defined at extension <code>acceleratorcms</code>.
	 */
	public Integer getMaxSuggestions()
	{
		return _maxSuggestions;
	}

	/**
	 * @return minCharactersBeforeRequest <i>Generated property</i> for
	 * <code>SearchBoxComponentDTO.minCharactersBeforeRequest</code> property defined at extension
	 * <code>acceleratorcms</code>.
	 */
	public Integer getMinCharactersBeforeRequest()
	{
		return _minCharactersBeforeRequest;
	}

	/**
	 * @return waitTimeBeforeRequest <i>Generated property</i> for <code>SearchBoxComponentDTO.waitTimeBeforeRequest</code>
	 * property defined at extension <code>acceleratorcms</code>.
	 */
	public Integer getWaitTimeBeforeRequest()
	{
		return _waitTimeBeforeRequest;
	}

	/**
	 * @return displayProductImages <i>Generated property</i> for
	 * <code>SearchBoxComponentDTO.displayProductImages</code> property defined at extension <code>acceleratorcms</code>.
	 */
	public boolean isDisplayProductImages()
	{
		return _displayProductImages;
	}

	/**
	 * @return displayProducts <i>Generated property</i> for <code>SearchBoxComponentDTO.displayProducts</code> property
	 * defined at extension <code>acceleratorcms</code>.
	 */
	public boolean isDisplayProducts()
	{
		return _displayProducts;
	}

	/**
	 * @return displaySuggestions <i>Generated property</i> for <code>SearchBoxComponentDTO.displaySuggestions</code>
	 * property defined at extension <code>acceleratorcms</code>.
	 */
	public boolean isDisplaySuggestions()
	{
		return _displaySuggestions;
	}

	/**
	 * @param value
	 *           displayProductImages <i>Generated property</i> for <code>SearchBoxComponentDTO.displayProductImages</code>
	 *           property defined at extension <code>acceleratorcms</code>.
	 */
	public void setDisplayProductImages(final boolean value)
	{
		// The name is recorded even when value is false, which equals the default. An explicit
		// false is thus marked as modified, while a flag never touched is not.
		modifiedPropsSet.add("displayProductImages");
		this._displayProductImages = value;
	}

	/**
	 * @param value
	 *           displayProducts <i>Generated property</i> for <code>SearchBoxComponentDTO.displayProducts</code> property
	 *           defined at extension <code>acceleratorcms</code>.
	 */
	public void setDisplayProducts(final boolean value)
	{
		modifiedPropsSet.add("displayProducts");
		this._displayProducts = value;
	}

	/**
	 * @param value
	 *           displaySuggestions <i>Generated property</i> for <code>SearchBoxComponentDTO.displaySuggestions</code>
	 *           property defined at extension <code>acceleratorcms</code>.
	 */
	public void setDisplaySuggestions(final boolean value)
	{
		modifiedPropsSet.add("displaySuggestions");
		this._displaySuggestions = value;
	}

	/**
	 * @param value
	 *           maxProducts <i>Generated property</i> for <code>SearchBoxComponentDTO.maxProducts</code> property defined
	 *           at extension <code>acceleratorcms</code>.
	 */
	public void setMaxProducts(final Integer value)
	{
		// Null is accepted and still recorded. A limit can therefore be cleared, and the clearing
		// is marked as a change rather than being indistinguishable from never setting it.
		modifiedPropsSet.add("maxProducts");
		this._maxProducts = value;
	}

	/**
	 * @param value
	 *           maxSuggestions <i>Generated property</i> for <code>SearchBoxComponentDTO.maxSuggestions</code> property
	 *           defined at extension <code>acceleratorcms</code>.
	 */
	public void setMaxSuggestions(final Integer value)
	{
		modifiedPropsSet.add("maxSuggestions");
		this._maxSuggestions = value;
	}

	/**
	 * @param value
	 *           minCharactersBeforeRequest <i>Generated property</i> for
	 *           <code>SearchBoxComponentDTO.minCharactersBeforeRequest</code> property defined at extension
	 *           <code>acceleratorcms</code>.
	 */
	public void setMinCharactersBeforeRequest(final Integer value)
	{
		// The key is the literal property name, independent of the method name. Renaming the
		// property without changing this string leaves the set naming a property that no longer
		// exists.
		modifiedPropsSet.add("minCharactersBeforeRequest");
		this._minCharactersBeforeRequest = value;
	}

	/**
	 * @param value
	 *           waitTimeBeforeRequest <i>Generated property</i> for <code>SearchBoxComponentDTO.waitTimeBeforeRequest</code>
	 *           property defined at extension <code>acceleratorcms</code>.
	 */
	public void setWaitTimeBeforeRequest(final Integer value)
	{
		// As with the other setters, the name is added before the assignment, and adding a name
		// already in the set leaves the set unchanged.
		modifiedPropsSet.add("waitTimeBeforeRequest");
		this._waitTimeBeforeRequest = value;
	}
}
