package de.hybris.platform.importcockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;

import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;


/**
 * The content browser of the import cockpit's job browser: a list of the import jobs with the status of each.
 */
public class JobSearchContentBrowser extends AbstractContentBrowser
{
	@Override
	protected void createContent(final Div content)
	{
		final Listbox jobs = new Listbox();
		jobs.setSclass("importJobList");
		for (final TypedObject item : getModel().getItems())
		{
			final Listitem row = new Listitem();
			row.setValue(item);
			row.appendChild(new Listcell(UISessionUtils.getCurrentSession().getLabelService()
					.getObjectTextLabelForTypedObject(item)));
			final Object job = item.getObject();
			final String status = job instanceof ImportCockpitCronJobModel && ((ImportCockpitCronJobModel) job).getStatus() != null
					? ((ImportCockpitCronJobModel) job).getStatus().getCode() : "";
			row.appendChild(new Listcell(status));
			jobs.appendChild(row);
		}
		content.appendChild(jobs);
	}
}
