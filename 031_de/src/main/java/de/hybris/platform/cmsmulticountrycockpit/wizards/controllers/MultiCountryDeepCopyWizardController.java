/*
 * Drives a one-page wizard that deep-copies a CMS page into a content catalog version the user
 * picks. getCatalogVersions supplies the writable content catalog versions to choose from.
 * validate checks the wizard context attributes "item", "newPageName" and "selectedCVs", and done
 * reads the same attributes to make the copy. After copying, done either posts an error
 * notification when no copy came back, or opens the copy in the editor when "isOpen" is true, or
 * otherwise reloads the focused browser. The four services are injected through setters and are
 * used without null checks.
 */
package de.hybris.platform.cmsmulticountrycockpit.wizards.controllers;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.cmscockpit.services.CmsCockpitService;
import de.hybris.platform.cmsmulticountrycockpit.data.DisplayListData;
import de.hybris.platform.taldero.services.MultiCountryCockpitService;
import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.wizards.Message;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.WizardPage;
import de.hybris.platform.cockpit.wizards.exception.WizardConfirmationException;
import de.hybris.platform.cockpit.wizards.impl.DefaultPageController;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.CollectionUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Listitem;

public class MultiCountryDeepCopyWizardController extends DefaultPageController {
    private CatalogVersionService catalogVersionService;
    private UserService userService;
    private CmsCockpitService cmsCockpitService;
    private ModelService modelService;

    @Override
    public void initPage(final Wizard wizard, final WizardPage page) {
        // Done is shown and Next hidden because the wizard ends on this page; refreshButtons makes
        // the buttons reflect both flags.
        wizard.setShowDone(true);
        wizard.setShowNext(false);
        wizard.refreshButtons();
    }

    /**
     * Gets all ContentCatalog versions, the current user has write access to.
     * 
     * @return a list of display data, one for each writable content catalog version
     */
    @SuppressWarnings("boxing")
    public List<DisplayListData> getCatalogVersions() {
        // Versions are looked up for the current session user, so the list differs per user; each
        // entry keeps the catalog id, the version name and the version's PK, which done later
        // turns back into the model.
        final Collection<CatalogVersionModel> catalogVersions =
                getCatalogVersionService().getAllWritableCatalogVersions(getUserService().getCurrentUser());
        final List<DisplayListData> catalogIdAndVersions = new ArrayList<>();
        if (catalogVersions != null) {
            for (final CatalogVersionModel catalogVersion : catalogVersions) {
                final CatalogModel catalog = catalogVersion.getCatalog();
                // Versions of any catalog type other than content catalogs are skipped, and a null
                // result from the service gives an empty list rather than null.
                if (catalog != null && catalog instanceof ContentCatalogModel) {
                    catalogIdAndVersions
                            .add(new DisplayListData(catalog.getId(), catalogVersion.getVersion(), catalogVersion.getPk()));
                }
            }
            return catalogIdAndVersions;
        }
        return catalogIdAndVersions;
    }

    @Override
    public boolean validate(final Wizard wizard, final WizardPage page) {
        final Object item = getWizardAttribute(wizard, "item");
        final Object name = getWizardAttribute(wizard, "newPageName");
        final Object selectedCVs = getWizardAttribute(wizard, "selectedCVs");
        // The two checks add their messages independently, so an empty name and an empty selection
        // are both reported at once; the casts need the name to be a String and the selection a
        // Collection.
        if (name == null || StringUtils.isEmpty((String) name)) {
            final Message msg = new Message(3, Labels.getLabel("deepcopywizard.wizard.name.empty"), null);
            wizard.addMessage(msg);
        }
        if (selectedCVs == null || CollectionUtils.isEmpty((Collection<?>) selectedCVs)) {
            final Message msg = new Message(3, Labels.getLabel("deepcopywizard.wizard.catalog.empty"), null);
            wizard.addMessage(msg);
        }
        // The item being copied is also required here but adds no message of its own: for example,
        // a name of "Home copy" and one selected version with no item returns false silently.
        if (item != null && StringUtils.isNotEmpty((String) name) && selectedCVs != null && !(((Collection<?>) selectedCVs).isEmpty())) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({ "boxing", "unchecked" })
    public void done(final Wizard wizard, final WizardPage page) throws WizardConfirmationException {
        // The flag may be absent; only an explicit Boolean true opens the copy in the editor.
        final Object open = getWizardAttribute(wizard, "isOpen");
        final TypedObject item = (TypedObject) getWizardAttribute(wizard, "item");
        final String name = (String) getWizardAttribute(wizard, "newPageName");
        final Collection<Listitem> selectedCVs = (Collection<Listitem>) getWizardAttribute(wizard, "selectedCVs");
        /*
         * as selectedCVs is a listbox with single selection, there is only one element in the list
         */
        final CatalogVersionModel cv = getModelService().get(((DisplayListData) selectedCVs.iterator().next().getValue()).getPk());
        // The injected service must be a MultiCountryCockpitService; any other CmsCockpitService
        // implementation makes this cast fail.
        final TypedObject clonePageFirstLevel = ((MultiCountryCockpitService) getCmsCockpitService())
                .createDeepCopyPageFirstLevel(item, name, cv);
        // A null result means no copy was made, so the user only gets an error notification and
        // nothing is opened or reloaded.
        if (clonePageFirstLevel == null) {
            UISessionUtils.getCurrentSession().getCurrentPerspective().getNotifier().setNotification(
                    new Notification(Labels.getLabel("general.error"), Labels.getLabel("browser.page.error.createPage")));
        } else if (open != null && (Boolean) open) {
            UISessionUtils.getCurrentSession().getCurrentPerspective().activateItemInEditor(clonePageFirstLevel);
        } else {
            final BrowserModel browserModel =
                    UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea().getFocusedBrowser();
            // Any focused browser, a page list or a page browser, has its items reloaded so the
            // new page shows up.
            if (browserModel != null) {
                browserModel.updateItems();
            }
        }
    }

    /**
     * Retrieves an attribute from the WizardContext of the wizard.
     * 
     * @param wizard
     * @param attr
     * @return Object
     */
    protected Object getWizardAttribute(final Wizard wizard, final String attr) {
        // validate and done read all their inputs through this method, from the context the wizard
        // holds.
        return wizard.getWizardContext().getAttribute(attr);
    }

    /**
     * Sets an attribute on the WizardContext of the wizard.
     * 
     * @param wizard
     * @param attr
     * @param value
     */
    protected void setWizardAttribute(final Wizard wizard, final String attr, final Object value) {
        ((DefaultWizardContext) wizard.getWizardContext()).setAttribute(attr, value);
    }

    /**
     * @return the catalogVersionService
     */
    protected CatalogVersionService getCatalogVersionService() {
        return catalogVersionService;
    }

    /**
     * @param catalogVersionService
     *            the catalogVersionService to set
     */
    @Required
    public void setCatalogVersionService(final CatalogVersionService catalogVersionService) {
        this.catalogVersionService = catalogVersionService;
    }

    /**
     * @return UserService
     */
    protected UserService getUserService() {
        return userService;
    }

    /**
     * @param userService
     *            the userService to set
     */
    @Required
    public void setUserService(final UserService userService) {
        this.userService = userService;
    }

    /**
     * @return the cmsCockpitService
     */
    protected CmsCockpitService getCmsCockpitService() {
        return cmsCockpitService;
    }

    /**
     * @param cmsCockpitService
     *            the cmsCockpitService to set
     */
    @Required
    public void setCmsCockpitService(final CmsCockpitService cmsCockpitService) {
        this.cmsCockpitService = cmsCockpitService;
    }

    /**
     * @return the modelService
     */
    protected ModelService getModelService() {
        return modelService;
    }

    /**
     * @param modelService
     *            the modelService to set
     */
    @Required
    public void setModelService(final ModelService modelService) {
        // Like the other three setters, this must be called before the wizard runs, because
        // getCatalogVersions and done use the services without checking them for null.
        this.modelService = modelService;
    }
}
