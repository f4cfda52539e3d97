// Stand-in for Cardinal Commerce's 3-D Secure SDK, which no registry serves (the card processor's
// three-d-secure library calls it): the look of its challenge screens.
package com.cardinalcommerce.shared.userinterfaces;

public class UiCustomization {
    private ToolbarCustomization toolbarCustomization;
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) {
        this.toolbarCustomization = toolbarCustomization;
    }

    public void setLabelCustomization(LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }
}
