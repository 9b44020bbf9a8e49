package controller;

/**
 * The type under which the list screen reads AppASController's companion (AppASController.adState)
 * before it reads the shared favourites.
 */
public abstract class AdState {
}
