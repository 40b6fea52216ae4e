/*
 * Holds an injected `PermissionsRepository` through its constructor and exposes it as a public
 * final field; no further behaviour is shown.
 */
package ru.garrotor.fedfeaturecityselection.internal.domain;

import javax.inject.Inject;

import unnamed.PermissionsRepository;

public class HasPermissionsBeenRequestedUseCase {

    public final PermissionsRepository permissionsRepository;

    @Inject
    public HasPermissionsBeenRequestedUseCase(PermissionsRepository permissionsRepository) {
        this.permissionsRepository = permissionsRepository;
    }
}
