/*
 * Contract for loading the full list of characters.
 */
package br.com.belroza.nuclearthroneguide.dao;

import br.com.belroza.nuclearthroneguide.dto.CharacterDTO;

import java.util.List;

public interface CharacterDAO {

    List<CharacterDTO> getCharacters();

}
