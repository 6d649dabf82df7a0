package de.hybris.platform.fenleno.view.misc;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.session.UISessionUtils;

/**
 * Simple wrapper for an object element to allow it to be used in list or combobox.
 */
public class SelectableElement
{

	private final Object original;

	private final String nullText;

	/**
	 * Constructor with with elements to be rendered in list / combobox.
	 * 
	 * @param original
	 *           original object.
	 * @param nullText
	 *           null text if no object found.
	 */
	public SelectableElement(final Object original, final String nullText)
	{
		this.original = original;
		this.nullText = nullText;
	}

	/**
	 * Get hold the underlying object.
	 * 
	 * @return hold the underlying object.
	 */
	public Object getOriginal()
	{
		return this.original;
	}

	/**
	 * Get label for list component.
	 * 
	 * @return the list label.
	 */
	public String getLabel()
	{
		// Only TypedObject originals get a label from the label service. Any other object, or a
		// missing label service, gives nullText.
		return (this.getOriginal() instanceof TypedObject) ? ((this.getOriginal() == null || getLabelService() == null) ? this.nullText
				: getLabelService().getObjectTextLabel((TypedObject) this.getOriginal()))
				: this.nullText;
	}

	/**
	 * Get sublabel for list component.
	 * 
	 * @return sublabel.
	 */
	public String getSublabel()
	{
		return null;
	}

	/**
	 * Get description for list component.
	 * 
	 * @return description..
	 */
	public String getShortDescription()
	{
		// A TypedObject without a label service gives null here, while a non-TypedObject gives
		// nullText.
		return (this.getOriginal() instanceof TypedObject) ? ((this.getOriginal() == null || getLabelService() == null) ? null
				: getLabelService().getObjectDescription((TypedObject) this.getOriginal())) : this.nullText;
	}

	/**
	 * Get details for list component.
	 * 
	 * @return details.
	 */
	public String getDetails()
	{
		return null;
	}

	/**
	 * Get icon uri for list component.
	 * 
	 * @return icon uri.
	 */
	public String getIconURI()
	{
		return (this.getOriginal() instanceof TypedObject) ? ((this.getOriginal() == null || getLabelService() == null) ? null
				: getLabelService().getObjectIconPath((TypedObject) this.getOriginal())) : null;
	}

	public String getDetailPictureURI()
	{
		return null;
	}


	/**
	 * @return {@link LabelService} instance.
	 * @see UISessionUtils#getCurrentSession()
	 * @see LabelService
	 * @see de.hybris.platform.cockpit.session.UISession
	 */
	protected LabelService getLabelService()
	{
		// Requires a current UI session.
		return UISessionUtils.getCurrentSession().getLabelService();
	}

	@Override
	public int hashCode()
	{
		// Uses the original's hash, matching equals, which compares originals.
		return this.getOriginal() != null ? this.getOriginal().hashCode() : 0;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		final Object mine = this.getOriginal();
		// A wrapper equals another wrapper with an equal original, and also the bare original
		// object itself.
		final Object other = (obj instanceof SelectableElement) ? ((SelectableElement) obj).getOriginal() : obj;

		if (mine == other || (mine != null && mine.equals(other)))
		{
			return true;
		}

		return false;
	}

}
