/*
 * Holds the inputs for cloning a stream configuration container: a source container, an identifier
 * for the target, and the target container itself. Each field is set and read through plain
 * accessors with no checks, so targetContainerId and targetContainer may disagree or stay null
 * unless callers keep them consistent.
 */
package de.hybris.platform.y2ysync.backoffice.data;

import de.hybris.y2ysync.model.Y2YStreamConfigurationContainerModel;

public class Y2YCloneContainerForm {


  private Y2YStreamConfigurationContainerModel sourceContainer;
  private String targetContainerId;
  private Y2YStreamConfigurationContainerModel targetContainer;

  public Y2YStreamConfigurationContainerModel getSourceContainer() {
    return sourceContainer;
  }

  public void setSourceContainer(Y2YStreamConfigurationContainerModel sourceContainer) {
    this.sourceContainer = sourceContainer;
  }

  public String getTargetContainerId() {
    return targetContainerId;
  }

  public void setTargetContainerId(String targetContainerId) {
    this.targetContainerId = targetContainerId;
  }

  public Y2YStreamConfigurationContainerModel getTargetContainer() {
    return targetContainer;
  }

  public void setTargetContainer(Y2YStreamConfigurationContainerModel targetContainer) {
    this.targetContainer = targetContainer;
  }
}
