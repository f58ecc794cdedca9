package account

typealias OrganizationViewModel = app.ui.viewmodel.OrganizationViewModel
