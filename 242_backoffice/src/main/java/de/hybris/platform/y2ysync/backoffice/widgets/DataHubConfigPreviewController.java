/*
 * Shows configuration text received over a socket. On initialization it sets the widget title and
 * the tab caption from the widget's labels. After that, each createContext event puts the received
 * string into the text box.
 */
package de.hybris.platform.y2ysync.backoffice.widgets;

import com.calvitro.cockpitng.annotations.SocketEvent;
import com.calvitro.cockpitng.util.DefaultWidgetController;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.WireVariable;
import org.zkoss.zul.Tab;
import org.zkoss.zul.Textbox;

public class DataHubConfigPreviewController extends DefaultWidgetController {

  @WireVariable("configurationTextBox")
  private Textbox configurationTextBox;

  @WireVariable("xmlConfigTab")
  private Tab xmlConfigTab;

  @Override
  public void initialize(final Component comp) {
    super.initialize(comp);
    setWidgetTitle(getLabel("title"));
    xmlConfigTab.setLabel(getLabel("xmlConfigTab"));
  }

  @SocketEvent(socketId = "createContext")
  public void displayReport(String dataHubConfiguration) {
    // Replaces any earlier text, so only the latest configuration received is shown.
    configurationTextBox.setText(dataHubConfiguration);
  }
}
