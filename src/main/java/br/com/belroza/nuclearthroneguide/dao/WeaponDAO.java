/*
 * Contract for loading weapons, either all of them or a single ammo type.
 */
package br.com.belroza.nuclearthroneguide.dao;

import br.com.belroza.nuclearthroneguide.dto.WeaponDTO;

import java.util.List;

public interface WeaponDAO {

    List<WeaponDTO> getWeapons();
    List<WeaponDTO> getWeaponsOfType(String ammoType);

}
