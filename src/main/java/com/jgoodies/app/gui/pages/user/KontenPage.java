/*
 * Shows user administration as a secondary-tab page with one tab for accounts and one for roles.
 * The constructor stores both lists, sets the title and registers buildTabs. buildTabs creates
 * each tab's model and view from those same two lists.
 */
package com.jgoodies.app.gui.pages.user;

import com.jgoodies.app.domain.user.UserAccount;
import com.jgoodies.app.domain.user.UserRole;
import com.jgoodies.uwp.pages.SecondaryTabsPage;
import com.jgoodies.uwp.pivots.Pivot;
import com.jgoodies.uwp.pivots.PivotModel;

import java.util.List;

public class KontenPage extends SecondaryTabsPage {

  private final List<UserAccount> konten;
  private final List<UserRole> rollen;

  //------------------------------------------------------------------------------
  // Initialization
  //------------------------------------------------------------------------------

  public KontenPage(
      List<UserAccount> konten,
      List<UserRole> rollen
  ) {
    this.konten = konten;
    this.rollen = rollen;
    setDisplayString("Benutzerverwaltung");
    // buildTabs is passed as a reference, and each time the page runs it, it creates new models
    // and views.
    setTabs(this::buildTabs);
  }

  //------------------------------------------------------------------------------
  // Tab Construction
  //------------------------------------------------------------------------------

  private PivotModel buildTabs() {
    var benutzerkontenModel = new BenutzerkontenTabModel(konten, rollen);
    var benutzerkontenView = new BenutzerkontenTabView(benutzerkontenModel);

    // The role tab gets the account list too, so its delete check sees the same accounts the page
    // holds.
    var benutzerrollenModel = new BenutzerrollenTabModel(konten, rollen);
    var benutzerrollenView = new BenutzerrollenTabView(benutzerrollenModel);

    return new PivotModel.Builder()
        .beginPivot()
        .text("Benutzerkonten")
        .content(benutzerkontenView.buildPanel())
        .endPivot()
        //
        .beginPivot()
        .text("Benutzerrollen")
        .content(benutzerrollenView.buildPanel())
        .endPivot()
        //
        .build();
  }

  //------------------------------------------------------------------------------
}
